/*
 * Binds the views of a PostRecruitActivity layout to the activity's fields through ButterKnife and
 * routes clicks on three of them to the activity's onViewClicked. The constructor does every
 * lookup and all listener wiring at once and keeps the three clickable views in fields. unbind may
 * then be called once to null the activity's view fields and detach those listeners.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;

public class PostRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private PostRecruitActivity target;

  /**
   * Holds the clickable tvJobLable view so unbind can remove its listener; the two fields below do
   * the same for tvAreas and btnNowPost.
   */
  private View view2131297395;

  private View view2131297185;

  private View view2131296361;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * every required lookup throws.
   */
  public PostRecruitActivity_ViewBinding(PostRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostRecruitActivity_ViewBinding(final PostRecruitActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source or, for the typed forms, if
    // the view is not of the given class, so a layout mismatch fails here rather than later.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_lable, "field 'tvJobLable' and method 'onViewClicked'");
    target.tvJobLable = Utils.castView(view, R.id.tv_job_lable, "field 'tvJobLable'", MyItemTextView.class);
    view2131297395 = view;
    // The listener captures the final target, so a click on the job label calls
    // target.onViewClicked with that view; the activity can tell the three clickable views apart
    // by v.getId(), here R.id.tv_job_lable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPostionPrice = Utils.findRequiredViewAsType(source, R.id.tv_postion_price, "field 'tvPostionPrice'", MyItemEditText.class);
    target.tvCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", MyItemEditText.class);
    target.tvPositionIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_position_introduce, "field 'tvPositionIntroduce'", MyItemEditText.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", MyItemEditText.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_areas, "field 'tvAreas' and method 'onViewClicked'");
    target.tvAreas = Utils.castView(view, R.id.tv_areas, "field 'tvAreas'", MyItemTextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_now_post, "field 'btnNowPost' and method 'onViewClicked'");
    target.btnNowPost = Utils.castView(view, R.id.btn_now_post, "field 'btnNowPost'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostRecruitActivity target = this.target;
    // A second unbind ends here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
    target.tvJobLable = null;
    target.tvPostionPrice = null;
    target.tvCompanyIntroduce = null;
    target.tvPositionIntroduce = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvAreas = null;
    target.tvAddress = null;
    target.btnNowPost = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity from
    // the views.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
