/*
 * Connects UserCenterFragment to its inflated view. The constructor fills four widget fields and
 * puts a click listener on nine views. Each listener forwards the tapped view to the single
 * onViewClicked, whose switch tells them apart by id. One field is kept per clickable view so
 * unbind can remove every listener and drop the references, and unbind may run only once.
 */
package gone.com.sipsmarttravel.view.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gone.com.sipsmarttravel.R;

/**
 * 个人中心
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings are already gone.
   */
  private UserCenterFragment target;

  /**
   * There is one field per clicked view. Each is assigned in the constructor and nulled in unbind
   * after its listener is removed.
   */
  private View viewQrCode;

  private View viewMyCollect;

  private View viewMyMsg;

  private View viewMyHistory;

  private View viewQuestionnaire;

  private View viewSignOut;

  private View viewFeedback;

  private View viewAbout;

  private View viewShare;

  /**
   * source is the fragment's root view. Every id must be present in it, or the lookup throws
   * IllegalStateException naming the field or method.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mUserPortrait = Utils.findRequiredViewAsType(source, R.id.frag_user_center_portrait, "field 'mUserPortrait'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.frag_user_center_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.frag_user_center_phone, "field 'mUserPhone'", TextView.class);
    // The QR code is looked up once as a plain View and then cast with castView, because it is
    // both the mQrCode field and a click target. The description names both uses for error
    // messages.
    view = Utils.findRequiredView(source, R.id.frag_user_center_qr_code, "field 'mQrCode' and method 'onViewClicked'");
    target.mQrCode = Utils.castView(view, R.id.frag_user_center_qr_code, "field 'mQrCode'", ImageView.class);
    viewQrCode = view;
    // Each DebouncingOnClickListener ignores further clicks until the previous one has been
    // processed, so a fast double tap on an entry starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets the shared handler switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_my_collect, "method 'onViewClicked'");
    viewMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_my_msg, "method 'onViewClicked'");
    viewMyMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_my_history, "method 'onViewClicked'");
    viewMyHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_questionnaire, "method 'onViewClicked'");
    viewQuestionnaire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Sign-out uses the same path; its case calls presenter.resetSession.
    view = Utils.findRequiredView(source, R.id.frag_user_center_sign_out, "method 'onViewClicked'");
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_user_center_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields lets the fragment let go of its view tree while the fragment
    // object itself lives on.
    target.mUserPortrait = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mQrCode = null;

    // Each listener is removed before its field is nulled, which breaks the link from the view to
    // the target, so a late click cannot reach an unbound fragment.
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewMyCollect.setOnClickListener(null);
    viewMyCollect = null;
    viewMyMsg.setOnClickListener(null);
    viewMyMsg = null;
    viewMyHistory.setOnClickListener(null);
    viewMyHistory = null;
    viewQuestionnaire.setOnClickListener(null);
    viewQuestionnaire = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
