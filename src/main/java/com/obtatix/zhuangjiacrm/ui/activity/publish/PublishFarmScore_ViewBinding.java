/*
 * Binds the views of the PublishFarmScore screen to that activity's fields and wires its next
 * button, then undoes both on unbind. The constructor first lets the base binding attach its own
 * views. It then looks up each check box, radio group and edit text by resource id and stores it
 * straight into the activity, so those fields must be reachable from this package. One click
 * listener routes btn_next taps to target.onClick(), and unbind() may run only once, leaving the
 * activity's fields null and releasing the base binding last.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Extends the base binding so the views inherited from BaseSmartRefreshActivity are bound and
 * released in the same pass as this screen's views.
 */
public class PublishFarmScore_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private PublishFarmScore target;

  /**
   * Holds the btn_next view found in the constructor, kept only so unbind() can remove the click
   * listener from it.
   */
  private View tvSaveMessage;

  /**
   * Convenience constructor for an activity: binds against the window's decor view, so the content
   * view must already be set or the required lookups below find nothing and throw.
   */
  public PublishFarmScore_ViewBinding(PublishFarmScore target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishFarmScore_ViewBinding(final PublishFarmScore target, View source) {
    // The base binding runs first, binding the views declared for the parent activity before the
    // screen-specific ones are looked up.
    super(target, source);

    this.target = target;

    // Each lookup uses ButterKnife's required variant: if the id is absent from source or the view
    // is not of the given class, it throws instead of leaving the field null; the quoted string
    // only names the field in that error message.
    target.cbPropertyRight0 = Utils.findRequiredViewAsType(source, R.id.cb_property_right0, "field 'cbPropertyRight0'", CheckBox.class);
    target.cbPropertyRight1 = Utils.findRequiredViewAsType(source, R.id.cb_property_right1, "field 'cbPropertyRight1'", CheckBox.class);
    target.cbPropertyRight2 = Utils.findRequiredViewAsType(source, R.id.cb_property_right2, "field 'cbPropertyRight2'", CheckBox.class);
    target.cbPropertyRight3 = Utils.findRequiredViewAsType(source, R.id.cb_property_right3, "field 'cbPropertyRight3'", CheckBox.class);
    target.cbPropertyRight4 = Utils.findRequiredViewAsType(source, R.id.cb_property_right4, "field 'cbPropertyRight4'", CheckBox.class);
    target.cbAdjoinEnvir0 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir0, "field 'cbAdjoinEnvir0'", CheckBox.class);
    target.cbAdjoinEnvir1 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir1, "field 'cbAdjoinEnvir1'", CheckBox.class);
    target.cbAdjoinEnvir2 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir2, "field 'cbAdjoinEnvir2'", CheckBox.class);
    target.cbAdjoinEnvir3 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir3, "field 'cbAdjoinEnvir3'", CheckBox.class);
    target.cbAdjoinEnvir4 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir4, "field 'cbAdjoinEnvir4'", CheckBox.class);
    target.cbAdjoinEnvir5 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir5, "field 'cbAdjoinEnvir5'", CheckBox.class);
    target.cbAdjoinEnvir6 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir6, "field 'cbAdjoinEnvir6'", CheckBox.class);
    target.cbAdjoinEnvir7 = Utils.findRequiredViewAsType(source, R.id.cb_adjoinEnvir7, "field 'cbAdjoinEnvir7'", CheckBox.class);
    target.cbNaturalEnvir0 = Utils.findRequiredViewAsType(source, R.id.cb_naturalEnvir0, "field 'cbNaturalEnvir0'", CheckBox.class);
    target.cbNaturalEnvir1 = Utils.findRequiredViewAsType(source, R.id.cb_naturalEnvir1, "field 'cbNaturalEnvir1'", CheckBox.class);
    target.cbNaturalEnvir2 = Utils.findRequiredViewAsType(source, R.id.cb_naturalEnvir2, "field 'cbNaturalEnvir2'", CheckBox.class);
    target.cbNaturalEnvir3 = Utils.findRequiredViewAsType(source, R.id.cb_naturalEnvir3, "field 'cbNaturalEnvir3'", CheckBox.class);
    target.cbNaturalEnvir4 = Utils.findRequiredViewAsType(source, R.id.cb_naturalEnvir4, "field 'cbNaturalEnvir4'", CheckBox.class);
    target.cbPeripheralEnvir0 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir0, "field 'cbPeripheralEnvir0'", CheckBox.class);
    target.cbPeripheralEnvir1 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir1, "field 'cbPeripheralEnvir1'", CheckBox.class);
    target.cbPeripheralEnvir2 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir2, "field 'cbPeripheralEnvir2'", CheckBox.class);
    target.cbPeripheralEnvir3 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir3, "field 'cbPeripheralEnvir3'", CheckBox.class);
    target.cbPeripheralEnvir4 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir4, "field 'cbPeripheralEnvir4'", CheckBox.class);
    target.cbPeripheralEnvir5 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir5, "field 'cbPeripheralEnvir5'", CheckBox.class);
    target.cbPeripheralEnvir6 = Utils.findRequiredViewAsType(source, R.id.cb_peripheralEnvir6, "field 'cbPeripheralEnvir6'", CheckBox.class);
    target.cbSupportFacilities0 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities0, "field 'cbSupportFacilities0'", CheckBox.class);
    target.cbSupportFacilities1 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities1, "field 'cbSupportFacilities1'", CheckBox.class);
    target.cbSupportFacilities2 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities2, "field 'cbSupportFacilities2'", CheckBox.class);
    target.cbSupportFacilities3 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities3, "field 'cbSupportFacilities3'", CheckBox.class);
    target.cbSupportFacilities4 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities4, "field 'cbSupportFacilities4'", CheckBox.class);
    target.cbSupportFacilities5 = Utils.findRequiredViewAsType(source, R.id.cb_supportFacilities5, "field 'cbSupportFacilities5'", CheckBox.class);
    // This field takes a RadioGroup, the same type as the rg fields below, so the view under this
    // id in the layout must be a RadioGroup or the lookup throws.
    target.rbHasCompensation = Utils.findRequiredViewAsType(source, R.id.rb_hasCompensation, "field 'rbHasCompensation'", RadioGroup.class);
    target.rgOtherHourse = Utils.findRequiredViewAsType(source, R.id.rg_otherHourse, "field 'rgOtherHourse'", RadioGroup.class);
    target.rgLivable = Utils.findRequiredViewAsType(source, R.id.rg_livable, "field 'rgLivable'", RadioGroup.class);
    target.rgIsNorthtown = Utils.findRequiredViewAsType(source, R.id.rg_isNorthtown, "field 'rgIsNorthtown'", RadioGroup.class);
    target.rgMainStruct = Utils.findRequiredViewAsType(source, R.id.rg_mainStruct, "field 'rgMainStruct'", RadioGroup.class);
    target.rgRoofingMaterials = Utils.findRequiredViewAsType(source, R.id.rg_roofingMaterials, "field 'rgRoofingMaterials'", RadioGroup.class);
    target.rgExteriorWall = Utils.findRequiredViewAsType(source, R.id.rg_exteriorWall, "field 'rgExteriorWall'", RadioGroup.class);
    target.rgExteriorFloor = Utils.findRequiredViewAsType(source, R.id.rg_exteriorFloor, "field 'rgExteriorFloor'", RadioGroup.class);
    target.rgDoor = Utils.findRequiredViewAsType(source, R.id.rg_door, "field 'rgDoor'", RadioGroup.class);
    target.rgInnerRoof = Utils.findRequiredViewAsType(source, R.id.rg_innerRoof, "field 'rgInnerRoof'", RadioGroup.class);
    target.rgInnerWall = Utils.findRequiredViewAsType(source, R.id.rg_innerWall, "field 'rgInnerWall'", RadioGroup.class);
    target.rgInnerFloor = Utils.findRequiredViewAsType(source, R.id.rg_innerFloor, "field 'rgInnerFloor'", RadioGroup.class);
    target.rgHasDispute = Utils.findRequiredViewAsType(source, R.id.rg_hasDispute, "field 'rgHasDispute'", RadioGroup.class);
    target.rgValidSight = Utils.findRequiredViewAsType(source, R.id.rg_validSight, "field 'rgValidSight'", RadioGroup.class);
    target.rgHouseYear = Utils.findRequiredViewAsType(source, R.id.rg_houseYear, "field 'rgHouseYear'", RadioGroup.class);
    // These three EditText lookups are the only free-text inputs bound here; every other bound
    // view is a check box or a radio group.
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
    target.etDriveTime = Utils.findRequiredViewAsType(source, R.id.et_driveTime, "field 'etDriveTime'", EditText.class);
    target.etOutMinutes = Utils.findRequiredViewAsType(source, R.id.et_outMinutes, "field 'etOutMinutes'", EditText.class);
    // For these five, the field name in the error text carries the m prefix, so the quoted name
    // follows the field rather than the resource id.
    target.mRgDangerousBuilding = Utils.findRequiredViewAsType(source, R.id.rg_dangerousBuilding, "field 'mRgDangerousBuilding'", RadioGroup.class);
    target.mRgDirectIn = Utils.findRequiredViewAsType(source, R.id.rg_directIn, "field 'mRgDirectIn'", RadioGroup.class);
    target.mRgNeedRebuild = Utils.findRequiredViewAsType(source, R.id.rg_needRebuild, "field 'mRgNeedRebuild'", RadioGroup.class);
    target.mRgNeedmajorRepair = Utils.findRequiredViewAsType(source, R.id.rg_needmajorRepair, "field 'mRgNeedmajorRepair'", RadioGroup.class);
    target.mRgHouseLooks = Utils.findRequiredViewAsType(source, R.id.rg_houseLooks, "field 'mRgHouseLooks'", RadioGroup.class);
    // The button is fetched without a type check because only its click listener is needed; the
    // error string names the handler method, so a missing btn_next reports which method could not
    // be wired.
    View view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    tvSaveMessage = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // re-enabled it after the previous one, so rapid repeated taps produce a single onClick()
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not the field, so this listener keeps a reference
        // to the activity after unbind() clears the field; that is why unbind() detaches it.
        target.onClick();
      }
    });
  }

  /**
   * Releases every reference this binding set, in reverse of construction: the activity's view
   * fields, then the button listener, then the base binding.
   */
  @Override
  public void unbind() {
    PublishFarmScore target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the binding stops holding the activity, while the local copy
    // is used for the resets below.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any activity code that
    // reads these fields after unbind() gets null.
    target.cbPropertyRight0 = null;
    target.cbPropertyRight1 = null;
    target.cbPropertyRight2 = null;
    target.cbPropertyRight3 = null;
    target.cbPropertyRight4 = null;
    target.cbAdjoinEnvir0 = null;
    target.cbAdjoinEnvir1 = null;
    target.cbAdjoinEnvir2 = null;
    target.cbAdjoinEnvir3 = null;
    target.cbAdjoinEnvir4 = null;
    target.cbAdjoinEnvir5 = null;
    target.cbAdjoinEnvir6 = null;
    target.cbAdjoinEnvir7 = null;
    target.cbNaturalEnvir0 = null;
    target.cbNaturalEnvir1 = null;
    target.cbNaturalEnvir2 = null;
    target.cbNaturalEnvir3 = null;
    target.cbNaturalEnvir4 = null;
    target.cbPeripheralEnvir0 = null;
    target.cbPeripheralEnvir1 = null;
    target.cbPeripheralEnvir2 = null;
    target.cbPeripheralEnvir3 = null;
    target.cbPeripheralEnvir4 = null;
    target.cbPeripheralEnvir5 = null;
    target.cbPeripheralEnvir6 = null;
    target.cbSupportFacilities0 = null;
    target.cbSupportFacilities1 = null;
    target.cbSupportFacilities2 = null;
    target.cbSupportFacilities3 = null;
    target.cbSupportFacilities4 = null;
    target.cbSupportFacilities5 = null;
    target.rbHasCompensation = null;
    target.rgOtherHourse = null;
    target.rgLivable = null;
    target.rgIsNorthtown = null;
    target.rgMainStruct = null;
    target.rgRoofingMaterials = null;
    target.rgExteriorWall = null;
    target.rgExteriorFloor = null;
    target.rgDoor = null;
    target.rgInnerRoof = null;
    target.rgInnerWall = null;
    target.rgInnerFloor = null;
    target.rgHasDispute = null;
    target.rgValidSight = null;
    target.rgHouseYear = null;
    target.etDistance = null;
    target.etDriveTime = null;
    target.etOutMinutes = null;
    target.mRgDangerousBuilding = null;
    target.mRgDirectIn = null;
    target.mRgNeedRebuild = null;
    target.mRgNeedmajorRepair = null;
    target.mRgHouseLooks = null;

    // Detaches the debounced listener, which holds the activity, before dropping the button
    // reference.
    tvSaveMessage.setOnClickListener(null);
    tvSaveMessage = null;

    // The base binding is released last, mirroring the constructor where it was bound first.
    super.unbind();
  }
}
