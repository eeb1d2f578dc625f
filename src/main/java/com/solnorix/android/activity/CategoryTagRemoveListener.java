/*
 * Delete button handler for one city tag: removes the tag view from the activity's row and drops
 * its entry from the shared view-to-city map.
 */
package com.solnorix.android.activity;

import android.view.View;

class CategoryTagRemoveListener
  implements View.OnClickListener
{
  final CategoryTagAddListener owner;
  final View tagView;

  CategoryTagRemoveListener(CategoryTagAddListener paramCategoryTagAddListener, View paramView)
  {
    this.owner = paramCategoryTagAddListener;
    this.tagView = paramView;
  }

  @Override
  public void onClick(View paramView)
  {
    this.owner.activity.sourceTypeLayout.removeView(this.tagView);
    // The containsKey check makes a second removal leave the map unchanged.
    if (this.owner.activity.timeMap.containsKey(this.tagView))
      this.owner.activity.timeMap.remove(this.tagView);
  }
}
