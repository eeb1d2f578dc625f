/*
 * Shows freight message history rows (Message2) with creation date, departure and destination
 * names, content, an active-or-closed icon and a checkbox. Selection lives in selectedMap (message
 * id to checked flag) and is mirrored into selectedIds. FreightHistoryListActivity shares static
 * state with it: editMode shows the checkboxes, clearSelection unchecks rows once, and the delete
 * and resend buttons are enabled while any id is checked. ItemCheckListener2 and CheckAllListener
 * are attached to each row's checkbox.
 */
package com.solnorix.android.adapter;

import com.solnorix.android.R;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.android.activity.FreightHistoryListActivity;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.session.CityRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FreightHistoryAdapter extends BaseAdapter {
	private Context context;
	private List data;
	/**
	 * Message id to Boolean checked flag; getView reads it with the long id, which autoboxes to
	 * Long.
	 */
	public Map selectedMap;
	// 存储所有删除的ID
	public HashSet selectedIds;
	public Map itemStates;

	public FreightHistoryAdapter(Context context, List data) {
		this.context = context;
		this.data = data;
		selectedMap = new HashMap();
		selectedIds = new HashSet();
		itemStates = new HashMap();
	}

	/**
	 * Returns the backing list itself, so changes to it change the adapter's rows.
	 */
	public List<Message2> getData() {
		return data;
	}

	/**
	 * 替换ListView的显示数据
	 * 
	 * @param History
	 */
	public void replaceData(List History) {
		// The list is cleared and refilled in place, and selectedMap is left untouched, so flags
		// for ids still present carry over.
		data.clear();
		data.addAll(History);
		notifyDataSetChanged();
	}

	/**
	 * 增加ListView的显示数据
	 * 
	 * @param History
	 */
	public void appendData(List History) {
		// Every loaded id, old and new, is reset to unchecked, so appending clears earlier
		// selections; the list is not refreshed here.
		data.addAll(History);
		for (int i = 0; i < data.size(); i++) {
			selectedMap.put(((Message2) data.get(i)).getId(), false);
			Log.i("ffff", String.format("FreightHistoryAdapter  map is %s",
					selectedMap.toString()));
		}

	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : (Message2) data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowViewHolder holder;
		if (convertView == null) {
			holder = new RowViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.freight_history_list_item, null);
			holder.leftIcon = (ImageView) convertView
					.findViewById(R.id.freight_type_releasing);
			holder.rightIcon = (ImageView) convertView
					.findViewById(R.id.freight_type_closed);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.freight_msg_create_time);
			holder.detailText = (TextView) convertView
					.findViewById(R.id.freight_msg_dest);
			holder.subtitleText = (TextView) convertView
					.findViewById(R.id.freight_msg_dep);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkbox);

			holder.noteText = (TextView) convertView
					.findViewById(R.id.freight_msg_content);
			convertView.setTag(holder);
		} else {
			holder = (RowViewHolder) convertView.getTag();
		}

		Message2 history = (Message2) data.get(position);
		holder.titleText.setText(String.valueOf(StoragePaths.dateFormatYmd
				.format(history.getCreateTime())));
		holder.detailText.setText(String.valueOf(CityRepository.getFullRegionName(history
				.getDeparturePlaceId())));
		holder.subtitleText.setText(String.valueOf(CityRepository
				.getRegionNames(history.getDestinationPlaceId())));
		holder.noteText.setText(history.getContent());
		// Each bound row is unchecked, and the flag goes back to false once the last position is
		// bound.
		if (FreightHistoryListActivity.clearSelection) {
			holder.checkBox.setChecked(false);
			if (position == getCount() - 1) {
				FreightHistoryListActivity.clearSelection = false;
			}
		}
		// Only the status "Active" shows the left icon; any other status shows the right one.
		if (history.getInfoStatus().equals("Active")) {
			holder.rightIcon.setVisibility(View.GONE);
			holder.leftIcon.setVisibility(View.VISIBLE);
		} else {
			holder.rightIcon.setVisibility(View.VISIBLE);
			holder.leftIcon.setVisibility(View.GONE);
		}

		// 给仓库中的checkBox赋值
		if (null != selectedMap && selectedMap.size() != 0) {
			long id = history.getId();
			CheckBox checkBox = holder.checkBox;
			if (null != checkBox) {
				try {
					checkBox.setChecked((Boolean) selectedMap.get(id));
					Log.i("ffff", String.format("selectedMap 128  is %s",
							selectedMap.toString()));
					if ((Boolean) selectedMap.get(id)) {
						selectedIds.add(id);
						Log.i("ffff", String.format("delContactsIdSet is %s",
								selectedIds.toString()));
					} else {

						selectedIds.remove(id);
						Log.i("ffff", String.format("delContactsIdSet is %s",
								selectedIds.toString()));
					}
				} catch (NullPointerException e) {
					Log.e("FreightHistoryAdapter", e.toString());
				}
			}
		}

		if (FreightHistoryListActivity.editMode) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		// 提供了一整个历史记录的checkbox
		holder.checkBox.setOnClickListener(new ItemCheckListener2(this, history));
		// 包含值为true，则激活删除按钮和批量删除按钮
		if (selectedMap.containsValue(true)) {
			// Every checked id is added to selectedIds and both buttons are enabled; unchecked ids
			// are not removed in this pass.
			Iterator iter =  selectedMap
				.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entrySet = (Map.Entry) iter.next();
				if ((Boolean)entrySet.getValue()) {
					selectedIds.add(entrySet.getKey());
					FreightHistoryListActivity.deleteButton.setEnabled(true);
					// 批量删除按钮
					FreightHistoryListActivity.resendButton.setEnabled(true);
					Log.i("ffff", String.format("selectedMap 168 is %s",
							selectedIds.toString()));
				}
			}

		} else {
			FreightHistoryListActivity.deleteButton.setEnabled(false);
			// 批量删除按钮
			FreightHistoryListActivity.resendButton.setEnabled(false);
		}

		// Attached after the earlier setChecked calls, so on a freshly inflated row only the
		// setChecked below can fire it, and only if the state changes.
		holder.checkBox.setOnCheckedChangeListener(new CheckAllListener(this));
		if (selectedMap.size() != 0) {
			Log.i("ffff",
					String.format("selectedMap 225 is %s",
							selectedMap.toString()));
			// A direct map lookup, so an unknown id reads as null here instead of throwing.
			Boolean checked = (Boolean) selectedMap.get(history.getId());
			if (checked != null) {
				holder.checkBox.setChecked(checked);
			} else {
				// 不至于listview的复用
				holder.checkBox.setChecked(false);
			}
		}
		return convertView;

	}
}
