/*
 * When a region is picked, adds a removable tag for the chosen city to the activity's tag row and
 * records it in a map from tag view to city id, so the tag row and the map stay in step.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.widget.OnRegionSelectedListener;

class CategoryTagAddListener
  implements OnRegionSelectedListener
{
  final ModelActivity activity;

  CategoryTagAddListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onRegionSelected()
  {
    // Looks up the selected city id; a null result means the id is unknown, and then no tag is
    // added.
    Region localRegion1 = CityRepository.findRegion(this.activity.toRegion.getCid());
    // Only add a tag when the chosen city belongs to the chosen province
    if ((localRegion1 != null) && (this.activity.toRegion.getPid() == localRegion1.getParent()))
    {
      // A new view is inflated on each pick, so picking the same city twice shows two tags with
      // two map entries.
      View localView = LayoutInflater.from(this.activity).inflate(R.layout.des_city, null);
      TextView localTextView = (TextView)localView.findViewById(R.id.tvTip);
      ImageButton localImageButton = (ImageButton)localView.findViewById(R.id.imbDelete);
      localTextView.setText(CityRepository.getRegionName(this.activity.toRegion.getCid()));
      this.activity.sourceTypeLayout.addView(localView);
      // Keyed by the view itself so the delete handler can find the entry with the same view.
      this.activity.timeMap.put(localView, this.activity.toRegion.getCid());
      localImageButton.setOnClickListener(new CategoryTagRemoveListener(this, localView));
    }
  }
}
