/*
 * Builds a floating window holding an inflated layout whose label names the current operating
 * mode, and adds it to or removes it from the window manager. The constructor prepares one params
 * object, also reached as currentParams, so position changes made by the drag listener affect the
 * params the view was added with. Each call to show attaches a fresh drag listener.
 */
package com.solnorix.android.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.activity.VehicleListActivity;
import com.solnorix.commons.app.WuliuQQApplication;

public class FloatingOperatorView extends View{
	VehicleListActivity activity;
	WindowManager windowManager;
	WindowManager.LayoutParams currentParams;
	private final WindowManager.LayoutParams windowParams;
	final TextView label;
	View popupView;
    int dragState=0;
    int savedX;
    int savedY;

public FloatingOperatorView(VehicleListActivity activity){
	super(activity);
	this.activity=activity;
	windowManager=(WindowManager)WuliuQQApplication.getAppContext().getSystemService("window");
	popupView=(LayoutInflater.from(activity).inflate(R.layout.float_view, null));
	label=(TextView)popupView.findViewById(R.id.op_label);
	 windowParams = new WindowManager.LayoutParams();
	 // This assigns the same object, not a copy, so edits through either field reach the window.
	 currentParams=windowParams;
	 currentParams.type= 2003; // 系统提示类型,重要
	 currentParams.flags=40;
	   // 不能获得按键输入焦点
	    currentParams.width= WindowManager.LayoutParams.WRAP_CONTENT;
	    currentParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
	    currentParams.x= -400;
	    currentParams.y= 200;
	    currentParams.format=-3;
}
public void show(){
	popupView.setVisibility(View.VISIBLE);
	if(activity.editMode){
		label.setText("逐条 操作");
	}
	else{
		label.setText("批量 操作");
	}
	popupView.setOnTouchListener(new DragTouchListener(this));
	// Errors from adding or removing the view are ignored.
	try{
	windowManager.addView(popupView, windowParams);}catch(Exception e){
	}
}
public void hide(){
	try{
	windowManager.removeView(popupView);
	}
	catch(Exception e){
		
	}
}
}
