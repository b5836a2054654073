/*
 * Runs a chat screen: a message list, a text box that swaps between an add button and a send
 * button, a voice-recording toggle, and a bottom panel for picking or shooting a photo.
 * getLayoutId, initView and initListener override BaseActivity hooks; initListener attaches a
 * listener to the adapter that initView creates, so initView has to run first. initView also opens
 * a group conversation through the Tencent IM SDK and requests its recent messages. The photo and
 * camera actions ask for runtime permissions through RxPermissions, then launch an external
 * activity whose result comes back through onActivityResult under the matching request code.
 */
package com.video.whotok.im.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.ImAdapter;
import com.video.whotok.im.view.AudioRecorderButton;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.widget.MyClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImActivity extends BaseActivity {

    /**
     * These codes go out through PhotoUtils and come back to onActivityResult, which dispatches on
     * the camera and photo codes, so each must stay distinct.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;//相机
    public static final int PHOTO_REQUEST_CODE = 5001;//相册
    public static final int CROP_PIC_REQUEST_CODE = 5003;//裁剪

    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.biaoqing)
    Button biaoqing;
    @BindView(R.id.tianjia)
    Button tianjia;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.layout_msg)
    LinearLayout layoutMsg;
    @BindView(R.id.xiangce)
    LinearLayout xiangce;
    @BindView(R.id.paishe)
    LinearLayout paishe;
    @BindView(R.id.hongbao)
    LinearLayout hongbao;
    @BindView(R.id.dingwei)
    LinearLayout dingwei;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.isdown)
    RelativeLayout isdown;
    @BindView(R.id.yuyin)
    ImageView yuyin;
    @BindView(R.id.shuohua)
    AudioRecorderButton shuohua;
    @BindView(R.id.more_groups)
    RelativeLayout allbiaoqing;
    /**
     * The adapter is built on mlist itself, so adding to mlist and then calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private ImAdapter adapter;
    private List<String> mlist = new ArrayList<>();
    /**
     * True while the text box is shown and the recorder hidden; each tap on the yuyin icon flips
     * it.
     */
    private boolean isyuyin = true;
    private RxPermissions mPermissions;

    /**
     * Set by getqun; the Ext wrapper is what provides the message history lookup for this
     * conversation.
     */
    private TIMConversation mCurrentConversation;
    private TIMConversationExt mCurrentConversationExt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    protected void initView() {
        mPermissions = new RxPermissions(this);
        adapter = new ImAdapter(this, mlist);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        // Seven empty strings give the adapter rows to draw; mlist.size() - 1 is then 6, so the
        // list opens scrolled to its bottom row.
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        adapter.notifyDataSetChanged();
        rv.scrollToPosition(mlist.size() - 1);

        getqun();

    }

    /**
     * Looks up the group conversation by a fixed group identifier and asks for up to 20 of its
     * messages; the result arrives asynchronously in the callback, where only its count is logged.
     */
    public void getqun() {
        //获取群对象
        mCurrentConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, "@TGS#1ASKFW4FU");
        //获取群聊天管理对象
        mCurrentConversationExt = new TIMConversationExt(mCurrentConversation);

        mCurrentConversationExt.getMessage(20, new TIMMessage(), new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                Log.e("xx", "" + timMessages.size());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; both handled cases first hide the bottom panel
        // the pick was started from.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    bottom.setVisibility(View.GONE);
                    // The camera result is read from PhotoUtils.imageUriFromCamera rather than
                    // from data, while the gallery case takes its URI from the returned intent.
                    getRealPathFromURI(PhotoUtils.imageUriFromCamera);
                    break;
                case PHOTO_REQUEST_CODE:
                    bottom.setVisibility(View.GONE);
                    getRealPathFromURI(data.getData());
                    break;
            }
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // An empty cursor or a missing "_data" column falls back to the URI's own path.
            String res = contentUri.getPath();
            int idx = cursor.getColumnIndex("_data");
            if (cursor.moveToFirst() && idx >= 0) {
                res = cursor.getString(idx);
            }
            // The cursor is closed before either value is returned.
            cursor.close();
            return res;
        }
    }

    @Override
    protected void initListener() {

        // Only afterTextChanged acts: an empty box shows the add button and any text shows the
        // send button instead, so exactly one of the two is visible.
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tianjia.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                } else {
                    tianjia.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }
            }
        });

        // The add button opens the bottom panel; a single tap on isdown or a finished pick closes
        // it again.
        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottom.setVisibility(View.VISIBLE);
            }
        });

        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestEach with one permission emits a single result: granted opens the
                // gallery, a denial that may still be asked again shows a toast, and a denial with
                // no rationale left opens the settings dialog, since the system will no longer
                // prompt.
                Disposable disposable = mPermissions.requestEach(permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openLocalImage(mActivity, ImActivity.PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });

        paishe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestEachCombined merges both permissions into one result, granted only when
                // storage and camera are both granted, so the camera opens only with both.
                Disposable disposable = mPermissions.requestEachCombined(permission.WRITE_EXTERNAL_STORAGE,
                       permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openCameraImage(mActivity, ImActivity.CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });

        // MyClickListener separates single taps from double taps; only a single tap on isdown
        // hides the bottom panel.
        isdown.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                bottom.setVisibility(View.GONE);
            }

            @Override
            public void doubleClick() {

            }
        }));

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every row, whatever its position, opens RedenvelopesDetailActivity.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ImActivity.this, RedenvelopesDetailActivity.class);
                startActivity(intent);
            }
        });

        // Switches between voice and text input: leaving text mode shows the recorder and a
        // keyboard icon to switch back, while returning shows the text box and the voice icon.
        yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isyuyin) {
                    isyuyin = false;
                    yuyin.setBackground(getResources().getDrawable(R.mipmap.im_jianpan));
                    shuohua.setVisibility(View.VISIBLE);
                    etMsg.setVisibility(View.GONE);
                } else {
                    isyuyin = true;
                    yuyin.setBackground(getResources().getDrawable(R.mipmap.im_yuyin));
                    shuohua.setVisibility(View.GONE);
                    etMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        shuohua.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {

            }
        });

        biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


}
