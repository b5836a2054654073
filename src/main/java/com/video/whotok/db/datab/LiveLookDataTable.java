/*
 * ORMLite entity for the liveLookDataTab table, holding one live room entry per sort number. The
 * primary key is that sort position, not the room id.
 */
package com.video.whotok.db.datab;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.video.whotok.newlive.module.BaseEntityObj;

/**
 * 注释：直播--看视频--table
 */
@DatabaseTable(tableName = "liveLookDataTab")
public class LiveLookDataTable extends BaseEntityObj {
    /**
     * The sort position is also the primary key, so two rooms saved with the same sortNum_ replace
     * each other, and liveId may repeat across rows.
     */
    @DatabaseField(columnName = "sortNum_", id = true)      public int            sortNum_;           // 排序ID
    @DatabaseField(columnName = "liveId")                   public String         liveId;             // 直播间ID
    @DatabaseField(columnName = "userId")                   public String         userId;             // 用户ID
    @DatabaseField(columnName = "typeId")                   public String         typeId;             // 直播间标签
    @DatabaseField(columnName = "nickName")                 public String         nickName;           // 用户昵称
    @DatabaseField(columnName = "photo")                    public String         photo;              // 用户头像
    @DatabaseField(columnName = "roomNo")                   public String         roomNo;             // 腾讯房间号
    @DatabaseField(columnName = "roomDescribe")             public String         roomDescribe;       // 描述

    /**
     * ORMLite creates rows through this no-argument constructor.
     */
    public LiveLookDataTable() {
    }
}
