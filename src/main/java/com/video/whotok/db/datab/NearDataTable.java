/*
 * ORMLite entity for the nearDataTab table, holding one video entry per id_ for the hot and newest
 * lists. Counts and icon sizes are text columns, flags are booleans, and sortNum carries list
 * position. Saving through createOrUpdate with an existing id_ overwrites that row.
 */
package com.video.whotok.db.datab;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.video.whotok.newlive.module.BaseEntityObj;

/**
 * 注释：爱美女人--热门--最新--table
 */
@DatabaseTable(tableName = "nearDataTab")
public class NearDataTable extends BaseEntityObj {
    /**
     * Primary key; it must be non-null for a save, and a duplicate value updates the existing row.
     */
    @DatabaseField(columnName = "id_", id = true)           public String         id_;                // ID
    @DatabaseField(columnName = "userId")                   public String         userId;             // 用户ID
    @DatabaseField(columnName = "nickName")                 public String         nickName;           // 用户昵称
    @DatabaseField(columnName = "videoUrl")                 public String         videoUrl;           // 视频地址
    @DatabaseField(columnName = "iconVideoUrl")             public String         iconVideoUrl;       // iconVideoUrl
    @DatabaseField(columnName = "videoDescribe")            public String         videoDescribe;      // videoDescribe
    /**
     * Counts are stored as text, not numbers, so sorting on them would compare strings.
     */
    @DatabaseField(columnName = "likeNum")                  public String         likeNum;            // 点赞数
    @DatabaseField(columnName = "toNum")                    public String         toNum;              // 打赏数
    @DatabaseField(columnName = "commentNum")               public String         commentNum;         // 评论数
    @DatabaseField(columnName = "like")                     public boolean        like;               // 是否点赞
    @DatabaseField(columnName = "live")                     public boolean        live;               // 是否直播中
    @DatabaseField(columnName = "whereisGoods")             public boolean        whereisGoods;       // 哪里有卖
    @DatabaseField(columnName = "shopId")                   public String         shopId;             // shopId
    /**
     * Defaults to 0 when not set.
     */
    @DatabaseField(columnName = "sellerShow")               public int            sellerShow;
    /**
     * Plain int column with no index or uniqueness, so several rows may share one value.
     */
    @DatabaseField(columnName = "sortNum")                  public int            sortNum;            // 排序数

    /**
     * Icon size is kept as text and has to be parsed before use.
     */
    @DatabaseField(columnName = "iconWidth")             public String iconWidth;
    @DatabaseField(columnName = "iconHeight")            public String iconHeight;

    /**
     * Needed by ORMLite to create rows through reflection.
     */
    public NearDataTable() {
    }
}
