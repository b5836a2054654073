/*
 * A single shared DAO that writes VideoInfoBean items into the topic table and reads them back
 * ordered. insert numbers each row from an in-memory counter, so a list passed to
 * insertOrUpdateAll is later read back in the same order. insertOrUpdate instead keeps the sortNum
 * already on the bean. queryAllAttentionList turns every row back into a bean and sorts the result
 * by sortNum, ascending. All write paths print and swallow exceptions rather than pass them to the
 * caller.
 */
package com.video.whotok.db.dao;

import com.video.whotok.db.BaseDBHelper;
import com.video.whotok.db.datab.TopicTable;
import com.video.whotok.db.help.DBBaseOpenHelper;
import com.video.whotok.video.bean.VideoInfoBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 注释：话题
 */
public class TopicDao extends DBBaseTableDao<TopicTable, String> {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static TopicDao mInstance = null;           //单例对象

    /**
     * Shared by every insert call on the single instance and starting at 0, so the first insert
     * gets 1; it lives only in memory, so after a restart numbering starts again at 1.
     */
    private int sortNum = 0;

    //构造器，注意一定要实现，并且传递过去的是xxHelper
    private TopicDao(DBBaseOpenHelper dbHelper) {
        super(dbHelper);
    }

    /**
     * The null check runs both outside and inside the class lock, so only one thread builds the
     * instance, which wraps BaseDBHelper.getInstance().
     */
    public static TopicDao getInstance() {
        if (mInstance == null) {
            synchronized (TopicDao.class) {
                if (mInstance == null) {
                    mInstance = new TopicDao(BaseDBHelper.getInstance());
                }
            }
        }
        return mInstance;
    }

    /**
     * A null or empty list does nothing; each element goes through insert, so three beans after
     * two earlier inserts get sortNum 3, 4 and 5 in list order.
     */
    public void insertOrUpdateAll(List<VideoInfoBean> list) {
        if (list == null || list.size() <= 0) return;
        for (int i = 0; i < list.size(); i++) {
            insert(list.get(i));
        }
    }

    /**
     * Copies the bean field by field and keeps its own sortNum; createOrUpdate is keyed on id_, so
     * a bean with an id already stored overwrites that row, while shopId and sellerShow stay at
     * their defaults.
     */
    public void insertOrUpdate(VideoInfoBean bean) {
        if (bean == null) return;
        try {
            TopicTable tab = new TopicTable();
            tab.id_ = bean.getId();
            tab.userId = bean.getUserId();
            tab.nickName = bean.getNickName();
            tab.videoUrl = bean.getVideoUrl();
            tab.iconVideoUrl = bean.getIconVideoUrl();
            tab.videoDescribe = bean.getVideoDescribe();
            tab.likeNum = bean.getLikeNum();
            tab.toNum = bean.getToNum();
            tab.commentNum = bean.getCommentNum();
            tab.isLike = bean.getIsLike();
            tab.sortNum = bean.getSortNum();
            createOrUpdate(tab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(VideoInfoBean bean) {
        if (bean == null) return;
        try {
            // Incremented before the row is built, so the counter moves on even when
            // createOrUpdate then fails.
            ++sortNum;
            TopicTable tab = new TopicTable();
            tab.id_ = bean.getId();
            tab.userId = bean.getUserId();
            tab.nickName = bean.getNickName();
            tab.videoUrl = bean.getVideoUrl();
            tab.iconVideoUrl = bean.getIconVideoUrl();
            tab.videoDescribe = bean.getVideoDescribe();
            tab.likeNum = bean.getLikeNum();
            tab.toNum = bean.getToNum();
            tab.commentNum = bean.getCommentNum();
            tab.isLike = bean.getIsLike();
            // The counter replaces whatever sortNum the bean carried.
            tab.sortNum = sortNum;
            createOrUpdate(tab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list when mDao is null or the query throws, never null.
     */
    public List<VideoInfoBean> queryAllAttentionList() {
        List<VideoInfoBean> rsList = new ArrayList<>();
        if (mDao == null) return rsList;
        try {
            List<TopicTable> tabList = mDao.queryForAll();
            for (int i = 0; i < tabList.size(); i++) {
                TopicTable tab = tabList.get(i);
                VideoInfoBean bean = new VideoInfoBean();
                bean.setId(tab.id_);
                bean.setUserId(tab.userId);
                bean.setNickName(tab.nickName);
                bean.setVideoUrl(tab.videoUrl);
                bean.setIconVideoUrl(tab.iconVideoUrl);
                bean.setVideoDescribe(tab.videoDescribe);
                bean.setLikeNum(tab.likeNum);
                bean.setToNum(tab.toNum);
                bean.setCommentNum(tab.commentNum);
                bean.setIsLike(tab.isLike);
                bean.setSortNum(tab.sortNum);
                rsList.add(bean);
            }

            // Orders by sortNum ascending, so rows numbered 3, 1, 2 come back as 1, 2, 3;
            // Collections.sort is stable, so equal numbers keep query order.
            if (rsList.size() > 0)
                Collections.sort(rsList, (o1, o2) -> {
                    if (o1.getSortNum() > o2.getSortNum()) return 1;
                    else if (o1.getSortNum() == o2.getSortNum()) return 0;
                    else return -1;
                });
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return rsList;
    }

    /**
     * 删除所有数据
     */
    public void removeAllData() {
        // Failures are only printed, and the sortNum counter is not reset, so numbering after a
        // clear continues from the last value.
        try {
            deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
