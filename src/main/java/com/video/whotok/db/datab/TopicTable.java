/*
 * ORMLite entity for the topicTab table, filled and read by TopicDao. Unlike the other tables, the
 * like and tip counts are ints here while sellerShow is text.
 */
package com.video.whotok.db.datab;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.video.whotok.newlive.module.BaseEntityObj;

/**
 * 注释：话题
 */
@DatabaseTable(tableName = "topicTab")
public class TopicTable extends BaseEntityObj {
    /**
     * Primary key; TopicDao copies the bean id here, so a repeated id overwrites.
     */
    @DatabaseField(columnName = "id_", id = true)           public String id_;
    @DatabaseField(columnName = "userId")                   public String userId;
    @DatabaseField(columnName = "nickName")                 public String nickName;
    @DatabaseField(columnName = "videoUrl")                 public String videoUrl;
    @DatabaseField(columnName = "iconVideoUrl")             public String iconVideoUrl;
    @DatabaseField(columnName = "videoDescribe")            public String videoDescribe;
    @DatabaseField(columnName = "shopId")                   public String shopId;
    /**
     * Stored as text in this table, though other tables keep it as an int.
     */
    @DatabaseField(columnName = "sellerShow")               public String sellerShow;
    @DatabaseField(columnName = "likeNum")                  public int likeNum;
    @DatabaseField(columnName = "toNum")                    public int toNum;
    @DatabaseField(columnName = "commentNum")               public String commentNum;
    /**
     * Stored as an int rather than a boolean and starts at 0 when not set.
     */
    @DatabaseField(columnName = "isLike")                   public int isLike = 0;
    /**
     * Written by TopicDao from its counter or from the bean, and used to order query results.
     */
    @DatabaseField(columnName = "sortNum")                  public int sortNum;

    public TopicTable() {
    }
}
