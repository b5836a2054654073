/*
 * Binds the views of a MangerDetailActivity layout into the activity's fields and sends clicks on
 * nine views to its single onClickView method, then undoes all of it in unbind. The constructor
 * looks up each id under the given root view and casts it to the expected widget type. A missing
 * id or a wrong type throws an exception that quotes the description string, so layout and fields
 * must stay in step. Views that only carry a click handler are kept in private fields, because
 * unbind needs them to detach the listeners.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.live.util.NoscorListview;

public class MangerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MangerDetailActivity target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can remove its listener; some
   * of them, such as the back button, have no matching activity field.
   */
  private View llAmdAddressView;

  private View tvAmdShopNumView;

  private View tvCopyView;

  private View ivAmdBackView;

  private View llAmdTrackingNumView;

  private View tvAmdCopyNumView;

  private View tvAmdSendHuoView;

  private View llAmdLianXiMaiJiaView;

  private View allKuaiDiView;

  @UiThread
  public MangerDetailActivity_ViewBinding(MangerDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangerDetailActivity_ViewBinding(final MangerDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity.
    this.target = target;

    // Reused scratch reference for the views that need both a field and a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; the quoted description only
    // appears in the exception message.
    target.rlAmdTop = Utils.findRequiredViewAsType(source, R.id.rl_amd_top, "field 'rlAmdTop'", RelativeLayout.class);
    target.tvAmdTitleName = Utils.findRequiredViewAsType(source, R.id.tv_amd_titleName, "field 'tvAmdTitleName'", TextView.class);
    target.nlvAmdListView = Utils.findRequiredViewAsType(source, R.id.nlv_amd_listView, "field 'nlvAmdListView'", NoscorListview.class);
    target.llAmdFaHuo = Utils.findRequiredViewAsType(source, R.id.ll_amd_faHuo, "field 'llAmdFaHuo'", LinearLayout.class);
    target.llAmdUserAddressAndPhoneInfo = Utils.findRequiredViewAsType(source, R.id.ll_amd_userAddressAndPhoneInfo, "field 'llAmdUserAddressAndPhoneInfo'", LinearLayout.class);
    target.tvAmdLine = Utils.findRequiredViewAsType(source, R.id.tv_amd_line, "field 'tvAmdLine'", TextView.class);
    target.tvAmdLineOne = Utils.findRequiredViewAsType(source, R.id.tv_amd_lineOne, "field 'tvAmdLineOne'", TextView.class);
    // Clickable views are found and cast in two steps because the raw View is also needed for the
    // listener and for the private field.
    view = Utils.findRequiredView(source, R.id.ll_amd_address, "field 'llAmdAddress' and method 'onClickView'");
    target.llAmdAddress = Utils.castView(view, R.id.ll_amd_address, "field 'llAmdAddress'", LinearLayout.class);
    llAmdAddressView = view;
    // Butter Knife's debouncing listener drops a click that arrives before an earlier one has been
    // handled, and that check is shared across all such listeners, so two views cannot fire in the
    // same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler passes the clicked view, so onClickView must branch on the view's id to
        // tell the nine sources apart.
        target.onClickView(v);
      }
    });
    target.tvAmdKuaiDiInfo = Utils.findRequiredViewAsType(source, R.id.tv_amd_kuaiDiInfo, "field 'tvAmdKuaiDiInfo'", TextView.class);
    target.tvAmdLastPosition = Utils.findRequiredViewAsType(source, R.id.tv_amd_lastPosition, "field 'tvAmdLastPosition'", TextView.class);
    target.tvAmdKuaiDiTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_kuaiDiTime, "field 'tvAmdKuaiDiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amd_shopNum, "field 'tvAmdShopNum' and method 'onClickView'");
    target.tvAmdShopNum = Utils.castView(view, R.id.tv_amd_shopNum, "field 'tvAmdShopNum'", TextView.class);
    tvAmdShopNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvAmdPeiSongMode = Utils.findRequiredViewAsType(source, R.id.tv_amd_peiSongMode, "field 'tvAmdPeiSongMode'", TextView.class);
    target.tvAmdTotalShopNum = Utils.findRequiredViewAsType(source, R.id.tv_amd_totalShopNum, "field 'tvAmdTotalShopNum'", TextView.class);
    target.tvAmdPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_amd_payDesc, "field 'tvAmdPayDesc'", TextView.class);
    target.tvAmdTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_amd_totalPrice, "field 'tvAmdTotalPrice'", TextView.class);
    target.tvAmdOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_amd_orderNumber, "field 'tvAmdOrderNumber'", TextView.class);
    target.tvAmdBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_buyTime, "field 'tvAmdBuyTime'", TextView.class);
    target.tvAmdPayMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_payMoneyTime, "field 'tvAmdPayMoneyTime'", TextView.class);
    target.tvAcdOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_acd_orderRemark, "field 'tvAcdOrderRemark'", TextView.class);
    // The view at this id must be an EditText, or the cast fails when the binding is created.
    target.tvAmdCode = Utils.findRequiredViewAsType(source, R.id.tv_amd_code, "field 'tvAmdCode'", EditText.class);
    target.etAmdInputCompany = Utils.findRequiredViewAsType(source, R.id.et_amd_inputCompany, "field 'etAmdInputCompany'", TextView.class);
    target.tvAmdAddressSearch = Utils.findRequiredViewAsType(source, R.id.tv_amd_addressSearch, "field 'tvAmdAddressSearch'", TextView.class);
    target.tvAcdUserName = Utils.findRequiredViewAsType(source, R.id.tv_acd_userName, "field 'tvAcdUserName'", TextView.class);
    target.tvAcdUserTel = Utils.findRequiredViewAsType(source, R.id.tv_acd_userTel, "field 'tvAcdUserTel'", TextView.class);
    target.tvAcdUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_acd_userAddress, "field 'tvAcdUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvcopy' and method 'onClickView'");
    target.tvcopy = Utils.castView(view, R.id.tv_copy, "field 'tvcopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tv_pssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'tv_pssj'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    target.tvAmdSignTime = Utils.findRequiredViewAsType(source, R.id.tv_amd_signTime, "field 'tvAmdSignTime'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    // Binds only the click; the description names the method alone because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_amd_back, "method 'onClickView'");
    ivAmdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amd_trackingNum, "method 'onClickView'");
    llAmdTrackingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amd_copyNum, "method 'onClickView'");
    tvAmdCopyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amd_sendHuo, "method 'onClickView'");
    tvAmdSendHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amd_lianXiMaiJia, "method 'onClickView'");
    llAmdLianXiMaiJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allkuaidi, "method 'onClickView'");
    allKuaiDiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared first, so a repeated call throws instead of
    // nulling fields twice.
    MangerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code that runs
    // after unbind will see null here.
    target.rlAmdTop = null;
    target.tvAmdTitleName = null;
    target.nlvAmdListView = null;
    target.llAmdFaHuo = null;
    target.llAmdUserAddressAndPhoneInfo = null;
    target.tvAmdLine = null;
    target.tvAmdLineOne = null;
    target.llAmdAddress = null;
    target.tvAmdKuaiDiInfo = null;
    target.tvAmdLastPosition = null;
    target.tvAmdKuaiDiTime = null;
    target.tvAmdShopNum = null;
    target.tvAmdPeiSongMode = null;
    target.tvAmdTotalShopNum = null;
    target.tvAmdPayDesc = null;
    target.tvAmdTotalPrice = null;
    target.tvAmdOrderNumber = null;
    target.tvAmdBuyTime = null;
    target.tvAmdPayMoneyTime = null;
    target.tvAcdOrderRemark = null;
    target.tvAmdCode = null;
    target.etAmdInputCompany = null;
    target.tvAmdAddressSearch = null;
    target.tvAcdUserName = null;
    target.tvAcdUserTel = null;
    target.tvAcdUserAddress = null;
    target.tvcopy = null;
    target.tv_pssj = null;
    target.rlNotice = null;
    target.noticeText = null;
    target.tvAmdSignTime = null;
    target.tvYf = null;

    // Each listener captures the activity, so clearing listeners stops the views from keeping it
    // reachable; the field is then nulled as well.
    llAmdAddressView.setOnClickListener(null);
    llAmdAddressView = null;
    tvAmdShopNumView.setOnClickListener(null);
    tvAmdShopNumView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    ivAmdBackView.setOnClickListener(null);
    ivAmdBackView = null;
    llAmdTrackingNumView.setOnClickListener(null);
    llAmdTrackingNumView = null;
    tvAmdCopyNumView.setOnClickListener(null);
    tvAmdCopyNumView = null;
    tvAmdSendHuoView.setOnClickListener(null);
    tvAmdSendHuoView = null;
    llAmdLianXiMaiJiaView.setOnClickListener(null);
    llAmdLianXiMaiJiaView = null;
    allKuaiDiView.setOnClickListener(null);
    allKuaiDiView = null;
  }
}
