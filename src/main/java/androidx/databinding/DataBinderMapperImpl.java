/*
 * Turns a layout id and that layout's inflated root view into the matching binding object.
 * getDataBinder reads the root's tag and picks a branch by layout id. It builds that layout's
 * binding class only when the tag names the same layout. A tag for another layout throws instead
 * of binding the wrong class, while an id outside the thirteen cases returns null.
 */
package androidx.databinding;

import android.view.View;

import com.smalllo.note.R;

/**
 * Maps each data binding layout of the app to its binding class, as the data binding compiler
 * writes it for the app. The layout's root must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Checks run in a fixed order: a missing tag fails first for every layout id, even one this
     * switch has no case for, so an untagged view never reaches the null return.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only the root view's own tag is read, and it is compared with String.equals, so a tag
        // that is not a String never matches and throws in whichever case the id selects.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The layout id picks the case and the tag must then agree exactly. For example, layoutId
        // R.layout.fra_main_02 with tag "layout/fra_main_02" (no _0 suffix) fails equals and
        // throws an IllegalArgumentException naming fra_main_02.
        switch (layoutId) {
            case R.layout.activity_about:
                if ("layout/activity_about_0".equals(tag)) {
                    // Each binding constructor receives the component and view exactly as passed
                    // in. The mapper itself holds no state, so every call builds a new binding
                    // object.
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityAboutBindingImpl(component, view);
                }
                // Reached only when a tag is present but names a different layout or suffix. The
                // message includes the received tag to show which one was found.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            case R.layout.activity_bill_detail:
                if ("layout/activity_bill_detail_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityBillDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
            case R.layout.activity_edit_bill:
                if ("layout/activity_edit_bill_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityEditBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_bill is invalid. Received: " + tag);
            case R.layout.activity_feedback:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // This layout and the _share layout below share a name prefix. Exact equals keeps a
            // "layout/activity_user_personal_information_list_share_0" tag from matching here, so
            // it throws instead.
            case R.layout.activity_user_personal_information_list:
                if ("layout/activity_user_personal_information_list_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPersonalInformationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
            case R.layout.activity_user_personal_information_list_share:
                if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPersonalInformationListShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
            case R.layout.activity_user_pravicy_or_agreement:
                if ("layout/activity_user_pravicy_or_agreement_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.ActivityUserPravicyOrAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_pravicy_or_agreement is invalid. Received: " + tag);
            // The three numbered fragment layouts follow the same rule: the digits in the tag must
            // match the id, so a fra_main_01 tag on the fra_main_03 id throws.
            case R.layout.fra_main_01:
                if ("layout/fra_main_01_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.FraMain01BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
            case R.layout.fra_main_02:
                if ("layout/fra_main_02_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.FraMain02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
            case R.layout.fra_main_03:
                if ("layout/fra_main_03_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.FraMain03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
            case R.layout.fra_main_my:
                if ("layout/fra_main_my_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.FraMainMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
            case R.layout.fragment_four:
                if ("layout/fragment_four_0".equals(tag)) {
                    return new com.prilania.new_record_bill_260601_1976.databinding.FragmentFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
        }
        // Reached for any layoutId without a case, after the tag check has passed. No exception is
        // thrown here, so an unknown layout returns null while a known layout with a bad tag
        // throws.
        return null;
    }
}
