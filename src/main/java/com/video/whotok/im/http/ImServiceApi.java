/*
 * Declares the app's IM endpoints for Retrofit. Each is a POST whose RequestBody the caller builds
 * and whose reply arrives as an RxJava Observable. Methods returning String hand back the raw
 * reply, which fits StatusObserver since it parses status and msg itself. The other methods return
 * typed models, and the caller checks their status and msg fields. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path.
 */
package com.video.whotok.im.http;

import com.video.whotok.im.mode.FilelistInfo;
import com.video.whotok.im.mode.FrendInfo;
import com.video.whotok.im.mode.GroupCommentListInfo;
import com.video.whotok.im.mode.GroupDetail;
import com.video.whotok.im.mode.GroupInto;
import com.video.whotok.im.mode.GroupList;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.im.mode.Unfriend;
import com.video.whotok.im.mode.VoteListInfo;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the app's server: each method posts to the path of its own name. */
public interface ImServiceApi {
    @POST("cancelGroupAdministrator")
    Observable<String> cancelGroupAdministrator(@Body RequestBody body);

    @POST("setGroupAdministrator")
    Observable<String> setGroupAdministrator(@Body RequestBody body);

    /**
     * Unlike its String neighbours, this one returns GroupMemberInfo, so the caller gets a member
     * model rather than a bare status reply.
     */
    @POST("cancelGroupAdministratorList")
    Observable<GroupMemberInfo> cancelGroupAdministratorList(@Body RequestBody body);

    @POST("add")
    Observable<String> add(@Body RequestBody body);

    @POST("examineGroupUserId")
    Observable<String> examineGroupUserId(@Body RequestBody body);

    /**
     * The reply maps to GroupDetail, whose ObjBean holds the group's fields and its member list.
     */
    @POST("queryGroupNewMessage")
    Observable<GroupDetail> queryGroupNewMessage(@Body RequestBody body);

    @POST("queryCreateGroupMessage")
    Observable<String> queryCreateGroupMessage(@Body RequestBody body);

    @POST("createNewGroup")
    Observable<String> createNewGroup(@Body RequestBody body);

    @POST("updateNewGroup")
    Observable<String> updateNewGroup(@Body RequestBody body);

    /**
     * Returns SysDict; its SysDictBean entries are what SelectLabelAdapter lists.
     */
    @POST("getDataList")
    Observable<SysDict> getDataList(@Body RequestBody body);

    @POST("queryGroupMemberComment")
    Observable<GroupCommentListInfo> queryGroupMemberComment(@Body RequestBody body);

    @POST("applyNewGroup")
    Observable<String> applyNewGroup(@Body RequestBody body);

    @POST("dissolutionGroup")
    Observable<String> dissolutionGroup(@Body RequestBody body);

    @POST("outGroupMember")
    Observable<String> outGroupMember(@Body RequestBody body);

    @POST("makeOverNewGroup")
    Observable<String> makeOverNewGroup(@Body RequestBody body);

    /**
     * Returns GroupInto, which keeps its groups under list instead of obj.
     */
    @POST("findIsClanGRoup")
    Observable<GroupInto> findIsClanGRoup(@Body RequestBody body);

    @POST("forbiddenWordsByGroup")
    Observable<String> forbiddenWordsByGroup(@Body RequestBody body);

    /**
     * myGroupNewList, searchGroupnew and recommendGroupList all return GroupList, so one row
     * layout can render any of them.
     */
    @POST("myGroupNewList")
    Observable<GroupList> myGroupNewList(@Body RequestBody body);

    @POST("searchGroupnew")
    Observable<GroupList> searchGroupnew(@Body RequestBody body);

    @POST("delete")
    Observable<String> delete(@Body RequestBody body);

    /**
     * Returns Unfriend; its ListBean items are what UnFriendListAdapter shows.
     */
    @POST("findUser")
    Observable<Unfriend> findUser(@Body RequestBody body);

    @POST("addGroupVote")
    Observable<String> addGroupVote(@Body RequestBody body);

    @POST("voteGroupVote")
    Observable<String> voteGroupVote(@Body RequestBody body);

    @POST("addGroupFile")
    Observable<String> addGroupFile(@Body RequestBody body);

    /**
     * Returns VoteListInfo; its ObjBean.ImGroupVoteListBean items fill VoteListAdapter.
     */
    @POST("queryVoteList")
    Observable<VoteListInfo> queryVoteList(@Body RequestBody body);

    /**
     * Returns FilelistInfo, whose items carry comma-joined file fields that the caller must split.
     */
    @POST("getGroupFile")
    Observable<FilelistInfo> getGroupFile(@Body RequestBody body);

    @POST("imFriendList")
    Observable<FrendInfo> imFriendList(@Body RequestBody body);

    @POST("recommendGroupList")
    Observable<GroupList> recommendGroupList(@Body RequestBody body);

    @POST("checkOnlyIsClanGroup")
    Observable<String> checkOnlyIsClanGroup(@Body RequestBody body);
}
