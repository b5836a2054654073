/*
 * Shows a dialog that fetches an image captcha for a phone number, displays it, and passes the
 * typed code back through a callback. The constructor inflates the layout, binds the views and
 * immediately requests the first image. Tapping the image or the "not clearly" control requests a
 * fresh image, and cancel dismisses the dialog. Confirm hands the phone and the trimmed code to
 * ImgCodeCallBack when one has been set with setImgCodeCallBack, but does not dismiss the dialog
 * itself.
 */
package com.video.whotok.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.VerificationCodeBean;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationCodeDialog extends CustomDialog implements View.OnClickListener {


    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.yzm_icon)
    ImageView yzmIcon;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Fixed at construction and used both in the image request and in the callback, so each
     * returned code is paired with the number the image was requested for.
     */
    private String phone;

    public void setImgCodeCallBack(ImgCodeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives only non-empty, trimmed input; the dialog does not check the code itself.
     */
    public interface ImgCodeCallBack {
        void returnCode(String phone, String code);
    }


    private ImgCodeCallBack callBack;

    public VerificationCodeDialog(Context context, float widthSize, int resource, String phone) {
        super(context, widthSize, resource);
        this.phone = phone;
        initView();
    }


    private void initView() {
        // Inflated with a null parent, so layout params may be absent; the instanceof check below
        // guards against that.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.verification_code_dialog, null);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        // The 35dp side margins are applied only when the params attached after setContentView are
        // margin params; otherwise the view keeps its inflated layout.
        if (inflate.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) inflate.getLayoutParams()).
                    setMargins(DensityUtil.dip2px(mContext,35), 0, DensityUtil.dip2px(mContext,35), 0);
            inflate.requestLayout();
        }
        // Runs last so the views are already bound before a response can reach yzmIcon.
        getCode();
    }

    private void getCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The phone map is wrapped by RequestUtil.getRequestData and serialised to JSON as the
        // request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class)
                .createImgCode(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<VerificationCodeBean>() {
            @Override
            public void onFailure(int statusCode, String stateMsg) {

            }

            @Override
            public void onSuccess(VerificationCodeBean bean) {
                try {
                    // Only status "200" replaces the image; any other status or a failed request
                    // leaves the current image unchanged.
                    if (bean.getStatus().equals("200")) {
                        // obj holds the image as Base64 text, and flag 0 is Base64.DEFAULT.
                        // Malformed Base64 throws, and that exception is caught below.
                        byte[] decode = Base64.decode(bean.getObj(), 0);
                        Bitmap bitMaps  = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        yzmIcon.setImageBitmap(bitMaps);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @OnClick({R.id.cancle, R.id.not_clearly, R.id.sure, R.id.yzm_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.not_clearly:
                getCode();
                break;
            case R.id.sure:
                // Trimming makes whitespace-only input count as empty, so it shows the prompt
                // toast instead of calling back.
                String code = edCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_input_code));
                }else {
                   // With no callback set, confirm does nothing. With one set, the dialog stays
                   // open, so closing it is up to the caller.
                   if (callBack!=null){
                       callBack.returnCode(phone,code);
                   }
                }
                break;
            case R.id.yzm_icon:
                getCode();
                break;
        }
    }
}
