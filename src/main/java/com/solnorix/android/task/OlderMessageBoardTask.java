/*
 * Reuses all of MessageBoardListTask and only points it at the path for older message board
 * entries.
 */
package com.solnorix.android.task;

import android.app.Activity;

public class OlderMessageBoardTask extends MessageBoardListTask {
	
	public OlderMessageBoardTask(Activity activity) {
		super(activity);
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/logistics/msgboard/older";
	}
}
