/*
 * Caches HotVideo.DataBean items as NearDataTable rows through one shared instance. Both write
 * paths copy the same bean fields into a row and pass it to the inherited createOrUpdate. insert
 * stamps the row with the next value of an in-memory counter, while insertOrUpdate keeps the
 * sortNum the bean already carries. Reads return every row as beans sorted by sortNum in ascending
 * order.
 */
package com.video.whotok.db.dao;

import com.video.whotok.db.BaseDBHelper;
import com.video.whotok.db.datab.NearDataTable;
import com.video.whotok.db.help.DBBaseOpenHelper;
import com.video.whotok.video.bean.HotVideo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NearDao extends DBBaseTableDao<NearDataTable, String> {
    /**
     * Built lazily by getInstance; the private constructor makes that method the only way to get
     * an instance.
     */
    private static NearDao mInstance;

    /**
     * Stamp used only by insert. It starts at 0 for each new instance and is not restored from
     * stored rows, so stamps from an earlier instance can share numbers with new ones.
     */
    private int sortNum = 0;


    private NearDao(DBBaseOpenHelper baseDBHelper) {
        super(baseDBHelper);
    }

    public static NearDao getInstance() {
        if (mInstance == null) {
            synchronized (NearDao.class) {
                // The second null check under the lock keeps two racing threads from each building
                // an instance.
                if (mInstance == null) {
                    mInstance = new NearDao(BaseDBHelper.getInstance());
                }
            }
        }
        return mInstance;
    }

    public void insertOrUpdateAll(List<HotVideo.DataBean> attentionRoot) {
        if (attentionRoot == null || attentionRoot.size() <= 0) {
            return;
        }
        for (int i = 0; i < attentionRoot.size(); i++) {
            // This calls insert, not insertOrUpdate, so each bean's own sortNum is replaced by the
            // counter. On a fresh instance, a two-item list is stored as 1 and 2, and the next
            // batch starts at 3. A null or empty list writes nothing.
            insert(attentionRoot.get(i));
        }
    }

    /**
     * This path leaves the counter alone. A bean read from queryAllAttentionList and written back
     * through it keeps its place in the order.
     */
    public void insertOrUpdate(HotVideo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        try {
            NearDataTable dataTable = new NearDataTable();

            dataTable.id_ = dataBean.getId();
            dataTable.userId = dataBean.getUserId();
            dataTable.nickName = dataBean.getNickName();
            dataTable.videoUrl = dataBean.getVideoUrl();
            dataTable.iconVideoUrl = dataBean.getIconVideoUrl();
            dataTable.videoDescribe = dataBean.getVideoDescribe();
            dataTable.likeNum = dataBean.getLikeNum();
            dataTable.toNum = dataBean.getToNum();
            dataTable.commentNum = dataBean.getCommentNum();
            dataTable.iconWidth = dataBean.getIconWidth();
            dataTable.iconHeight = dataBean.getIconHeight();
            dataTable.like = dataBean.isLike();
            dataTable.live = dataBean.isLive();
            dataTable.shopId = dataBean.getShopId();
            dataTable.sellerShow = dataBean.getSellerShow();
            dataTable.whereisGoods = dataBean.isWhereisGoods();

            dataTable.sortNum = dataBean.getSortNum();

            createOrUpdate(dataTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(HotVideo.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        try {
            // The counter is raised before the row is built, so a failure below still uses up that
            // number and leaves a gap in the order.
            sortNum++;
            NearDataTable dataTable = new NearDataTable();

            dataTable.id_ = dataBean.getId();
            dataTable.userId = dataBean.getUserId();
            dataTable.nickName = dataBean.getNickName();
            dataTable.videoUrl = dataBean.getVideoUrl();
            dataTable.iconVideoUrl = dataBean.getIconVideoUrl();
            dataTable.videoDescribe = dataBean.getVideoDescribe();
            dataTable.likeNum = dataBean.getLikeNum();
            dataTable.toNum = dataBean.getToNum();
            dataTable.commentNum = dataBean.getCommentNum();
            dataTable.iconWidth = dataBean.getIconWidth();
            dataTable.iconHeight = dataBean.getIconHeight();
            dataTable.like = dataBean.isLike();
            dataTable.live = dataBean.isLive();
            dataTable.shopId = dataBean.getShopId();
            dataTable.sellerShow = dataBean.getSellerShow();
            dataTable.whereisGoods = dataBean.isWhereisGoods();

            dataTable.sortNum = sortNum;

            createOrUpdate(dataTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No filter is applied here; every stored row is returned. If mDao is null or queryForAll
     * throws, the result is an empty list.
     */
    public List<HotVideo.DataBean> queryAllAttentionList() {
        List<HotVideo.DataBean> dataBeanList = new ArrayList<>();
        if (mDao != null) {
            try {
                List<NearDataTable> dataTableList = mDao.queryForAll();
                for (int i = 0; i < dataTableList.size(); i++) {
                    NearDataTable dataTable = dataTableList.get(i);
                    HotVideo.DataBean dataBean = new HotVideo.DataBean();
                    dataBean.setId(dataTable.id_);
                    dataBean.setUserId(dataTable.userId);
                    dataBean.setNickName(dataTable.nickName);
                    dataBean.setVideoUrl(dataTable.videoUrl);
                    dataBean.setIconVideoUrl(dataTable.iconVideoUrl);
                    dataBean.setVideoDescribe(dataTable.videoDescribe);
                    dataBean.setLikeNum(dataTable.likeNum);
                    dataBean.setToNum(dataTable.toNum);
                    dataBean.setCommentNum(dataTable.commentNum);
                    dataBean.setIconWidth(dataTable.iconWidth);
                    dataBean.setIconHeight(dataTable.iconHeight);
                    dataBean.setLike(dataTable.like);
                    dataBean.setLive(dataTable.live);
                    dataBean.setShopId(dataTable.shopId);
                    dataBean.setSellerShow(dataTable.sellerShow);
                    dataBean.setWhereisGoods(dataTable.whereisGoods);

                    dataBean.setSortNum(dataTable.sortNum);

                    dataBeanList.add(dataBean);
                }
                if (dataBeanList.size() > 0) {
                    // 按插入顺序升序排列
                    Collections.sort(dataBeanList, (o1, o2) -> {
                        // For stamps 5, 2 and 9 the result is 2, 5 and 9. Equal stamps compare as
                        // 0 and keep their query order, because Collections.sort is stable.
                        if (o1.getSortNum() > o2.getSortNum()) {
                            return 1;
                        } else if (o1.getSortNum() == o2.getSortNum()) {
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
        return dataBeanList;
    }

    public void removeAllData() {
        try {
            // Errors from the inherited deleteAll are printed and swallowed, so callers cannot
            // tell whether the table was cleared.
            deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
