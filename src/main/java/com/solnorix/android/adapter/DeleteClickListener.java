/*
 * Handles a tap on a saved search template's delete control: it removes the model through
 * SearchModelDbHelper, starts a DeleteSearchTemplateTask carrying the item's offset as "id", then
 * drops the item from the adapter's list and refreshes the list.
 */
package com.solnorix.android.adapter;

import android.view.View;

import com.solnorix.android.model.PageRequest;
import com.solnorix.android.searchmodel.SearchModelDbHelper;
import com.solnorix.android.task.DeleteSearchTemplateTask;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class DeleteClickListener implements android.view.View.OnClickListener {

	final PageRequest item;
	final SearchTemplateAdapter adapter;

	DeleteClickListener(SearchTemplateAdapter adapter, PageRequest item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		SearchModelDbHelper.deleteModel(item);
		HashMap map = new HashMap();
		map.put("id", item.getOffset());
		(new DeleteSearchTemplateTask(adapter.activity))
				.execute(new RequestParams[] { new RequestParams(map) });
		adapter.items.remove(item);
		// If the last real item was removed, a placeholder PageRequest with offset Long.MAX_VALUE
		// is added, so the list never ends up empty.
		if (adapter.items.isEmpty()) {
			PageRequest dummy = new PageRequest();
			dummy.setOffset(0x7fffffffffffffffL);
			adapter.items.add(dummy);
		}
		adapter.notifyDataSetChanged();
	}
}
