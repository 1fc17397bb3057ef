/*
 * Binds the views of a ClientInformationActivity layout into that activity's fields and routes
 * their clicks, then undoes all of it on request. The constructor looks up each required view by
 * id, casts it to the widget type of its field and stores it on the activity. The nine clickable
 * views (six images and three text views) are also kept in private fields, each with a listener
 * that passes the tapped view to the activity's onClick. unbind clears the activity's fields,
 * detaches those nine listeners and then hands over to the base binding, and it may run only once
 * after construction.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Extends the base refresh-activity binding, so the base constructor binds the inherited views
 * first and the base unbind releases them last.
 */
public class ClientInformationActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {

    /**
     * Holds the activity until unbind; null means the bindings are already cleared, which unbind
     * checks to reject a second call.
     */
    private ClientInformationActivity target;

    /**
     * These nine references exist only so unbind can remove the click listeners; each is set in
     * the constructor right after its view is found and nulled in unbind.
     */
    private View clientFrontImgView;
    private View clientReverseSideImgView;
    private View clientMateFrontImgView;
    private View clientMateReverseSideImgView;
    private View marriageLicenseImgView;
    private View residenceBookletImgView;
    private View qrCodeTvView;
    private View messageTvView;
    private View affirmTvView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched in the whole
     * window; the activity's content view must already be set or the required lookups fail.
     */
    public ClientInformationActivity_ViewBinding(ClientInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is absent from source or the view has another type, so
     * a layout change that drops or retypes one of these ids makes construction fail rather than
     * leave a field null.
     */
    public ClientInformationActivity_ViewBinding(final ClientInformationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string only feeds the exception message, naming both the field and the
        // onClick method that needed this view.
        view = Utils.findRequiredView(source, R.id.client_front_img, "field 'client_front_img' and method 'onClick'");
        target.client_front_img = Utils.castView(view, R.id.client_front_img, "field 'client_front_img'", ImageView.class);
        clientFrontImgView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One shared onClick serves every clickable view here; it must tell them apart by
                // the view it is given.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.client_reverse_side_img, "field 'client_reverse_side_img' and method 'onClick'");
        target.client_reverse_side_img = Utils.castView(view, R.id.client_reverse_side_img, "field 'client_reverse_side_img'", ImageView.class);
        clientReverseSideImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text fields get no listener, so there is no stored view for them and unbind only
        // nulls the activity's fields.
        target.lease_name_et = Utils.findRequiredViewAsType(source, R.id.lease_name_et, "field 'lease_name_et'", EditText.class);
        target.lease_card_et = Utils.findRequiredViewAsType(source, R.id.lease_card_et, "field 'lease_card_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.client_mate_front_img, "field 'client_mate_front_img' and method 'onClick'");
        target.client_mate_front_img = Utils.castView(view, R.id.client_mate_front_img, "field 'client_mate_front_img'", ImageView.class);
        clientMateFrontImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.client_mate_reverse_side_img, "field 'clientMateReverseSideImg' and method 'onClick'");
        target.clientMateReverseSideImg = Utils.castView(view, R.id.client_mate_reverse_side_img, "field 'clientMateReverseSideImg'", ImageView.class);
        clientMateReverseSideImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Text fields and the checkbox are bound without listeners; any reaction to their input
        // has to be wired in the activity.
        target.clientMateNameEt = Utils.findRequiredViewAsType(source, R.id.client_mate_name_et, "field 'clientMateNameEt'", EditText.class);
        // The layout id client_mate_caird_et and the field name clientMateCardEt differ, so
        // renaming the id in the layout means changing it here as well.
        target.clientMateCardEt = Utils.findRequiredViewAsType(source, R.id.client_mate_caird_et, "field 'clientMateCardEt'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.marriage_license_img, "field 'marriage_license_img' and method 'onClick'");
        target.marriage_license_img = Utils.castView(view, R.id.marriage_license_img, "field 'marriage_license_img'", ImageView.class);
        marriageLicenseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.residence_booklet_img, "field 'residence_booklet_img' and method 'onClick'");
        target.residence_booklet_img = Utils.castView(view, R.id.residence_booklet_img, "field 'residence_booklet_img'", ImageView.class);
        residenceBookletImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout, the radio group and its three buttons are bound without listeners, so a
        // selection change does not reach onClick.
        target.noLy = Utils.findRequiredViewAsType(source, R.id.no_ly, "field 'noLy'", LinearLayout.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.radioButton_one = Utils.findRequiredViewAsType(source, R.id.radioButton_one, "field 'radioButton_one'", RadioButton.class);
        target.radioButton_two = Utils.findRequiredViewAsType(source, R.id.radioButton_two, "field 'radioButton_two'", RadioButton.class);
        target.radioButton_three = Utils.findRequiredViewAsType(source, R.id.radioButton_three, "field 'radioButton_three'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.qr_code_tv, "field 'qrCodeTv' and method 'onClick'");
        target.qrCodeTv = Utils.castView(view, R.id.qr_code_tv, "field 'qrCodeTv'", TextView.class);
        qrCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout id meassege_tv feeds the field messageTv; both names must stay in step with
        // the layout and the activity.
        view = Utils.findRequiredView(source, R.id.meassege_tv, "field 'messageTv' and method 'onClick'");
        target.messageTv = Utils.castView(view, R.id.meassege_tv, "field 'messageTv'", TextView.class);
        messageTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last clickable view; like the others, its view is kept for unbind and its clicks go
        // to onClick.
        view = Utils.findRequiredView(source, R.id.affirm_tv, "field 'affirmTv' and method 'onClick'");
        target.affirmTv = Utils.castView(view, R.id.affirm_tv, "field 'affirmTv'", TextView.class);
        affirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reads target into a local, throws on a second call, then nulls the stored reference before
     * clearing, so the whole teardown runs at most once.
     */
    @Override
    public void unbind() {
        ClientInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are all null, so any later use of them in
        // the activity throws a NullPointerException.
        target.client_front_img = null;
        target.client_reverse_side_img = null;
        target.lease_name_et = null;
        target.lease_card_et = null;
        target.client_mate_front_img = null;
        target.clientMateReverseSideImg = null;
        target.clientMateNameEt = null;
        target.clientMateCardEt = null;
        target.checkbox = null;
        target.marriage_license_img = null;
        target.residence_booklet_img = null;
        target.noLy = null;
        target.radiogroup = null;
        target.radioButton_one = null;
        target.radioButton_two = null;
        target.radioButton_three = null;
        target.qrCodeTv = null;
        target.messageTv = null;
        target.affirmTv = null;

        // Each listener captures the activity, so setting it to null drops that reference from the
        // view before the view reference itself is cleared.
        clientFrontImgView.setOnClickListener(null);
        clientFrontImgView = null;
        clientReverseSideImgView.setOnClickListener(null);
        clientReverseSideImgView = null;
        clientMateFrontImgView.setOnClickListener(null);
        clientMateFrontImgView = null;
        clientMateReverseSideImgView.setOnClickListener(null);
        clientMateReverseSideImgView = null;
        marriageLicenseImgView.setOnClickListener(null);
        marriageLicenseImgView = null;
        residenceBookletImgView.setOnClickListener(null);
        residenceBookletImgView = null;
        qrCodeTvView.setOnClickListener(null);
        qrCodeTvView = null;
        messageTvView.setOnClickListener(null);
        messageTvView = null;
        affirmTvView.setOnClickListener(null);
        affirmTvView = null;

        // Runs last so the base fields are released after this class's own views.
        super.unbind();
    }
}
