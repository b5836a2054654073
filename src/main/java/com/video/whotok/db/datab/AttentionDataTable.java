/*
 * ORMLite entity for the attentionDataTab table, holding one cached video entry per id_. Counts,
 * coordinates and sizes are kept as text, while flags are booleans. Because id_ is the primary
 * key, createOrUpdate with an existing id replaces that row. Fields are public and read or written
 * directly by callers.
 */
package com.video.whotok.db.datab;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.video.whotok.newlive.module.BaseEntityObj;

/**
 * 注释：爱美女人--关注--table
 */
@DatabaseTable(tableName = "attentionDataTab")
public class AttentionDataTable extends BaseEntityObj {
    /**
     * Primary key, so it must be set before a row is saved; a second row with the same value
     * replaces the first under createOrUpdate.
     */
    @DatabaseField(columnName = "id_", id = true)           public String id_;                      // ID
    @DatabaseField(columnName = "userId")               public String userId;                   // 用户ID
    @DatabaseField(columnName = "nickName")             public String nickName;                 // 用户昵称
    @DatabaseField(columnName = "videoUrl")             public String videoUrl;                 // 视频地址
    @DatabaseField(columnName = "sceneId")              public String sceneId;                  // 场景ID
    @DatabaseField(columnName = "photo")                public String photo;                    // 用户头像
    @DatabaseField(columnName = "latitude")             public String latitude;                 // 纬度
    @DatabaseField(columnName = "longitude")            public String longitude;                // 经度
    @DatabaseField(columnName = "advertUrl")            public String advertUrl;                // 广告图片
    @DatabaseField(columnName = "iconVideoUrl")         public String iconVideoUrl;             // iconVideoUrl
    @DatabaseField(columnName = "videoDescribe")        public String videoDescribe;            // videoDescribe
    /**
     * Like, tip and comment counts are text columns here, so any numeric comparison needs parsing
     * first.
     */
    @DatabaseField(columnName = "likeNum")              public String likeNum;                  // 点赞数
    @DatabaseField(columnName = "toNum")                public String toNum;                    // 打赏数
    @DatabaseField(columnName = "commentNum")           public String commentNum;               // 评论数
    /**
     * The only int ordering column in this table; an unset value stays 0.
     */
    @DatabaseField(columnName = "sortNum")              public int sortNum;                     // 序号
    @DatabaseField(columnName = "audit_time")           public String audit_time;               // 审核时间
    @DatabaseField(columnName = "like")                 public boolean like;                    // 是否点赞
    @DatabaseField(columnName = "live")                 public boolean live;                    // 是否直播中
    @DatabaseField(columnName = "fans")                 public boolean fans;                    // 是否是粉丝
    @DatabaseField(columnName = "relate")               public boolean relate;                  // 是否有关联
    @DatabaseField(columnName = "whereisGoods")         public boolean whereisGoods;            // 哪里有卖
    @DatabaseField(columnName = "shopId")               public String shopId;                   // shopId
    /**
     * An int column that defaults to 0 when not set.
     */
    @DatabaseField(columnName = "sellerShow")           public int sellerShow;

    /**
     * Video and icon dimensions are stored as text rather than numbers, so callers must parse them
     * before doing any layout maths.
     */
    @DatabaseField(columnName = "videoWidth")           public String videoWidth;
    @DatabaseField(columnName = "videoHeight")          public String videoHeight;
    @DatabaseField(columnName = "iconWidth")             public String iconWidth;
    @DatabaseField(columnName = "iconHeight")            public String iconHeight;

    /**
     * ORMLite builds rows through this no-argument constructor by reflection, so it has to stay.
     */
    public AttentionDataTable() {
    }
}
