/*
 * On any change of the type radio group, resets ModelActivity's option checkboxes and both
 * selection maps. It then shows either the destination layout or the source layout.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;
import android.widget.RadioGroup;

class TypeRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ModelActivity activity;

    TypeRadioListener(ModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // All seven checkboxes are unchecked before the maps are cleared, so any entries their
        // listeners change are wiped anyway.
        activity.option4CheckBox.setChecked(false);
        activity.option5CheckBox.setChecked(false);
        activity.option1CheckBox.setChecked(false);
        activity.option3CheckBox.setChecked(false);
        activity.option2CheckBox.setChecked(false);
        activity.option6CheckBox.setChecked(false);
        activity.option7CheckBox.setChecked(false);
        activity.unitMap.clear();
        activity.typeMap.clear();

        // Only modelTypeRadio3 shows destLayout; every other id, including -1 when the group is
        // cleared, shows sourceLayout.
        if (checkedId == R.id.modelTypeRadio3) {

            // 显示目的地
            activity.destLayout.setVisibility(View.VISIBLE);
            activity.sourceLayout.setVisibility(View.GONE);
        } else {

            // 显示起始地
            activity.destLayout.setVisibility(View.GONE);
            activity.sourceLayout.setVisibility(View.VISIBLE);
        }
    }

}
