/*
 * Caches the attention video feed in AttentionDataTable rows and reads it back in insertion order.
 * Writes copy every HotVideo.DataBean field into a row and save it through the inherited
 * createOrUpdate. insert stamps rows from an in-memory counter, while insertOrUpdate keeps the
 * bean's own sortNum. queryAllAttentionList copies rows back into beans and sorts them by sortNum
 * ascending. Write and delete failures are printed and swallowed; the query swallows only
 * SQLException.
 */
package com.video.whotok.db.dao;

import com.video.whotok.db.BaseDBHelper;
import com.video.whotok.db.datab.AttentionDataTable;
import com.video.whotok.db.help.DBBaseOpenHelper;
import com.video.whotok.video.bean.HotVideo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//数据库表操作

public class AttentionDetailDao extends DBBaseTableDao<AttentionDataTable, String> {
    private static AttentionDetailDao mInstance = null;
    /**
     * Order counter for insert, held only in memory. It starts at 0 whenever the singleton is
     * created, and nothing here seeds it from stored rows, so numbering restarts at 1 in a new
     * process.
     */
    private int sortNum = 0;

    private AttentionDetailDao(DBBaseOpenHelper dbBaseOpenHelper) {
        super(dbBaseOpenHelper);
    }

    /**
     * Same double-checked pattern as BaseDBHelper, handing the DAO the shared helper from
     * BaseDBHelper.getInstance().
     */
    public static AttentionDetailDao getInstance() {
        if (mInstance == null) {
            synchronized (AttentionDetailDao.class) {
                if (mInstance == null) {
                    mInstance = new AttentionDetailDao(BaseDBHelper.getInstance());
                }
            }
        }
        return mInstance;
    }

    //按列表顺序逐条存入，排序号依次累计
    public void insertOrUpdateAll(List<HotVideo.DataBean> beans) {
        // A null or empty list writes nothing and leaves sortNum unchanged. Each element goes
        // through insert, not insertOrUpdate, so the beans' own sortNum is ignored. On a fresh
        // instance three beans get 1, 2, 3, and a later call with two more gets 4 and 5.
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                insert(beans.get(i));
            }
        }
    }

    /**
     * Unlike insert, keeps the sort number the bean already carries and leaves the counter
     * untouched, so a bean read back by queryAllAttentionList and saved here keeps its sortNum
     * value.
     */
    public void insertOrUpdate(HotVideo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        try {
            AttentionDataTable dataTable = new AttentionDataTable();
            dataTable.id_ = dataBean.getId();
            dataTable.userId = dataBean.getUserId();
            dataTable.nickName = dataBean.getNickName();
            dataTable.photo = dataBean.getPhoto();
            dataTable.videoUrl = dataBean.getVideoUrl();
            dataTable.iconVideoUrl = dataBean.getIconVideoUrl();
            dataTable.videoDescribe = dataBean.getVideoDescribe();
            dataTable.likeNum = dataBean.getLikeNum();
            dataTable.toNum = dataBean.getToNum();
            dataTable.commentNum = dataBean.getCommentNum();
            dataTable.videoWidth = dataBean.getVideoWidth();
            dataTable.videoHeight = dataBean.getVideoHeight();
            dataTable.iconWidth = dataBean.getIconWidth();
            dataTable.iconHeight = dataBean.getIconHeight();
            dataTable.sceneId = dataBean.getSceneId();
            dataTable.advertUrl = dataBean.getAdvertUrl();
            dataTable.longitude = dataBean.getLongitude();
            dataTable.latitude = dataBean.getLatitude();
            dataTable.relate = dataBean.isRelate();
            dataTable.like = dataBean.isLike();
            dataTable.fans = dataBean.isFans();
            dataTable.live = dataBean.isLive();
            dataTable.shopId = dataBean.getShopId();
            dataTable.sellerShow = dataBean.getSellerShow();
            dataTable.whereisGoods = dataBean.isWhereisGoods();
            dataTable.audit_time = dataBean.getAudit_time();
            dataTable.sortNum = dataBean.getSortNum();
            // Any exception during the copy or save is printed and dropped, so the caller cannot
            // tell whether the row was written.
            createOrUpdate(dataTable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //存入新的数据 自动累计排序号
    public void insert(HotVideo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        try {
            // The counter advances before the copy, so even a save that fails uses up a number;
            // sort numbers keep rising but can have gaps.
            ++sortNum;
            AttentionDataTable dataTable = new AttentionDataTable();
            dataTable.id_ = dataBean.getId();
            dataTable.userId = dataBean.getUserId();
            dataTable.nickName = dataBean.getNickName();
            dataTable.photo = dataBean.getPhoto();
            dataTable.videoUrl = dataBean.getVideoUrl();
            dataTable.iconVideoUrl = dataBean.getIconVideoUrl();
            dataTable.videoDescribe = dataBean.getVideoDescribe();
            dataTable.likeNum = dataBean.getLikeNum();
            dataTable.toNum = dataBean.getToNum();
            dataTable.commentNum = dataBean.getCommentNum();
            dataTable.videoWidth = dataBean.getVideoWidth();
            dataTable.videoHeight = dataBean.getVideoHeight();
            dataTable.iconWidth = dataBean.getIconWidth();
            dataTable.iconHeight = dataBean.getIconHeight();
            dataTable.sceneId = dataBean.getSceneId();
            dataTable.advertUrl = dataBean.getAdvertUrl();
            dataTable.longitude = dataBean.getLongitude();
            dataTable.latitude = dataBean.getLatitude();
            dataTable.relate = dataBean.isRelate();
            dataTable.like = dataBean.isLike();
            dataTable.fans = dataBean.isFans();
            dataTable.live = dataBean.isLive();
            dataTable.shopId = dataBean.getShopId();
            dataTable.sellerShow = dataBean.getSellerShow();
            dataTable.whereisGoods = dataBean.isWhereisGoods();
            dataTable.audit_time = dataBean.getAudit_time();
            dataTable.sortNum = sortNum;
            createOrUpdate(dataTable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取所有数据
    public List<HotVideo.DataBean> queryAllAttentionList() {
        // Starts empty and is always returned, so callers get an empty list rather than null when
        // mDao is null or queryForAll throws SQLException.
        List<HotVideo.DataBean> dataBeans = new ArrayList<>();
        List<AttentionDataTable> dataTables = null;
        if (mDao != null) {
            try {
                dataTables = mDao.queryForAll();
                for (int i = 0; i < dataTables.size(); i++) {
                    AttentionDataTable dataTable = dataTables.get(i);
                    HotVideo.DataBean dataBean = new HotVideo.DataBean();
                    dataBean.setId(dataTable.id_);
                    dataBean.setUserId(dataTable.userId);
                    dataBean.setNickName(dataTable.nickName);
                    dataBean.setPhoto(dataTable.photo);
                    dataBean.setVideoUrl(dataTable.videoUrl);
                    dataBean.setIconVideoUrl(dataTable.iconVideoUrl);
                    dataBean.setVideoDescribe(dataTable.videoDescribe);
                    dataBean.setLikeNum(dataTable.likeNum);
                    dataBean.setToNum(dataTable.toNum);
                    dataBean.setCommentNum(dataTable.commentNum);
                    dataBean.setVideoWidth(dataTable.videoWidth);
                    dataBean.setVideoHeight(dataTable.videoHeight);
                    dataBean.setIconWidth(dataTable.iconWidth);
                    dataBean.setIconHeight(dataTable.iconHeight);
                    dataBean.setSceneId(dataTable.sceneId);
                    dataBean.setAdvertUrl(dataTable.advertUrl);
                    dataBean.setLongitude(dataTable.longitude);
                    dataBean.setLatitude(dataTable.latitude);
                    dataBean.setRelate(dataTable.relate);
                    dataBean.setLike(dataTable.like);
                    dataBean.setFans(dataTable.fans);
                    dataBean.setLive(dataTable.live);
                    dataBean.setShopId(dataTable.shopId);
                    dataBean.setSellerShow(dataTable.sellerShow);
                    dataBean.setWhereisGoods(dataTable.whereisGoods);
                    dataBean.setAudit_time(dataTable.audit_time);
                    dataBean.setSortNum(dataTable.sortNum);
                    dataBeans.add(dataBean);
                }
                if (dataBeans.size() > 0) {
                    //将数据集按照生成顺序排序
                    Collections.sort(dataBeans, (hotSearchBean, t1) -> {
                        // Ascending by sortNum: rows saved with 3, 1, 2 come back as 1, 2, 3, in
                        // the order insert numbered them. Equal numbers compare as 0, and
                        // Collections.sort is stable, so ties keep the order queryForAll returned.
                        if (hotSearchBean.getSortNum() > t1.getSortNum()) {
                            return 1;
                        } else if (hotSearchBean.getSortNum() == t1.getSortNum()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    });
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return dataBeans;
    }

    /**
     * Clears the table through the inherited deleteAll but leaves sortNum as it is, so the next
     * insert continues from the last number instead of 1.
     */
    public void removeAllData() {
        try {
            deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
