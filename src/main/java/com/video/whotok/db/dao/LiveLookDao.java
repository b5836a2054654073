/*
 * Caches LiveRoom.ObjBean entries as LiveLookDataTable rows through one shared instance, grouped
 * by a typeId string from the caller. A write copies the bean fields into a row, stamps it with
 * the next value of an in-memory counter and passes it to the inherited createOrUpdate. A read
 * loads every row, keeps those of one typeId, turns them back into beans and sorts them by that
 * stamp.
 */
package com.video.whotok.db.dao;

import com.video.whotok.db.BaseDBHelper;
import com.video.whotok.db.datab.LiveLookDataTable;
import com.video.whotok.db.help.DBBaseOpenHelper;
import com.video.whotok.live.mode.LiveRoom;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播间观看过的人 的直播间
 */
public class LiveLookDao extends DBBaseTableDao<LiveLookDataTable, String> {
    private static LiveLookDao mInstance;

    /**
     * Order stamp for written rows. It lives only in memory and starts again at 0 whenever a new
     * instance is made; it is never read back from stored rows.
     */
    private int sortNum = 0;


    private LiveLookDao(DBBaseOpenHelper baseDBHelper) {
        super(baseDBHelper);
    }

    public static LiveLookDao getInstance() {
        if (mInstance == null) {
            synchronized (LiveLookDao.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (mInstance == null) {
                    mInstance = new LiveLookDao(BaseDBHelper.getInstance());
                }
            }
        }
        return mInstance;
    }

    /**
     * Rows are stamped in list order, so on a fresh instance a list of three rooms gets 1, 2 and
     * 3, and a later call continues from 4.
     */
    public void insertOrUpdateAll(List<LiveRoom.ObjBean> attentionRoot, String typeId) {
        if (attentionRoot == null || attentionRoot.size() <= 0) {
            return;
        }
        for (int i = 0; i < attentionRoot.size(); i++) {
            insertOrUpdate(attentionRoot.get(i),typeId);
        }
    }

    public void insertOrUpdate(LiveRoom.ObjBean attentionRoot,String typeId) {
        if (attentionRoot == null) {
            return;
        }
        try {
            // The counter is raised before the row is built, so a failure below still uses up that
            // number and leaves a gap.
            sortNum++;
            LiveLookDataTable dataTable = new LiveLookDataTable();
            dataTable.liveId = attentionRoot.getLiveId();
            dataTable.typeId = typeId;
            dataTable.roomNo = attentionRoot.getRoomNo();
            dataTable.userId = attentionRoot.getUserId();
            dataTable.roomDescribe = attentionRoot.getRoomDescribe();
            dataTable.photo = attentionRoot.getPhoto();
            dataTable.nickName = attentionRoot.getNickName();

            dataTable.sortNum_ = sortNum;

            createOrUpdate(dataTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * typeId must not be null, because isEmpty is called on it for each row and that exception is
     * not caught here. An empty typeId matches nothing. A null mDao or a database error yields an
     * empty list.
     */
    public List<LiveRoom.ObjBean> queryAllAttentionList(String typeId) {
        List<LiveRoom.ObjBean> attentionRootList = new ArrayList<>();
        if (mDao != null) {
            try {
                List<LiveLookDataTable> dataTableList = mDao.queryForAll();
                for (int i = 0; i < dataTableList.size(); i++) {
                    LiveLookDataTable dataTable = dataTableList.get(i);
                    if (!typeId.isEmpty() && typeId.equals(dataTable.typeId)) {
                        LiveRoom.ObjBean attentionRoot = new LiveRoom.ObjBean();
                        attentionRoot.setLiveId(dataTable.liveId);
                        attentionRoot.setRoomNo(dataTable.roomNo);
                        attentionRoot.setUserId(dataTable.userId);
                        attentionRoot.setRoomDescribe(dataTable.roomDescribe);
                        attentionRoot.setPhoto(dataTable.photo);
                        attentionRoot.setNickName(dataTable.nickName);

                        attentionRoot.setSortNum(dataTable.sortNum_);

                        attentionRootList.add(attentionRoot);
                    }
                }
                if (attentionRootList.size() > 0) {
                    // 按插入顺序升序排列
                    Collections.sort(attentionRootList, (o1, o2) -> {
                        // Rows stamped 3, 1 and 2 come out as 1, 2 and 3. Because Collections.sort
                        // is stable, rows with equal stamps keep the order that queryForAll gave
                        // them.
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
        return attentionRootList;
    }

    public void removeAllData() {
        try {
            deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除这个直播间typeId 的历史数据
     */
    public void deleteRecord(String typeId) {
        if (mDao != null) {
            try {
                // The column name is passed as a string and must match the table's column. Errors
                // are printed, not thrown.
                deleteByColumn("typeId", typeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按 liveId_ 删除记录
     */
    public void deleteRecordLiveId(String liveId) {
        if (mDao != null) {
            try {
                // A null mDao makes this call do nothing.
                deleteByColumn("liveId_", liveId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
