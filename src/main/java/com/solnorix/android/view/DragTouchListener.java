/*
 * Moves the floating window with the finger and treats a near-stationary press as a tap. Each
 * event adds the raw pointer movement since the previous event to the shared window params and
 * pushes them to the window manager. On release, a move of under 5 pixels on both axes from the
 * saved start toggles the label text and the activity's edit mode.
 */
package com.solnorix.android.view;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener  implements View.OnTouchListener {
    final FloatingOperatorView floatingView;
    DragTouchListener(FloatingOperatorView floatingView) {
        this.floatingView = floatingView;
    }
    int lastRawX;
    int lastRawY;
    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
     int x;
     int y;
     int eventAction = event.getAction();
     // The start position is captured again only while dragState is 0, and only the release of a
     // real drag sets it back to 0.
     if(floatingView.dragState==0){
     floatingView.savedX=floatingView.currentParams.x;
     floatingView.savedY=floatingView.currentParams.y;
     }
     switch (eventAction) {
     case MotionEvent.ACTION_DOWN:

      lastRawX = (int) event.getRawX();
      lastRawY = (int) event.getRawY();

      // falls through to the move handling

     case MotionEvent.ACTION_MOVE:

      // 触屏实时位置
      x = (int) event.getRawX()-lastRawX;
      y = (int) event.getRawY()-lastRawY;

      // 更新浮动窗口位置参数
      floatingView.dragState=1;
      lastRawX =(int) event.getRawX();
      lastRawY = (int) event.getRawY();
      v.postInvalidate();

      floatingView.currentParams.x=floatingView.currentParams.x+x;
      floatingView.currentParams.y=floatingView.currentParams.y+y;
      floatingView.dragState=1;
      
      floatingView.windowManager.updateViewLayout(floatingView.popupView, floatingView.currentParams);  // 刷新显示

      break;
     case MotionEvent.ACTION_UP:
      x=floatingView.currentParams.x;
      y=floatingView.currentParams.y;
      // Example: start x -400, end x -397, y unchanged; both differences are under 5, so this
      // counts as a tap.
      if(Math.abs(floatingView.savedX-x)<5&&Math.abs(floatingView.savedY-y)<5){
    	  //点击事件
    	  if(floatingView.label.getText().toString().equals("逐条 操作")){
    		  floatingView.label.setText("批量 操作");
    	  }
    	  else{
    		  floatingView.label.setText("逐条 操作");
    	  }
    	  floatingView.activity.toggleEditMode();
      }
      else{
      floatingView.dragState=0;
      }
      break;

     }
     return true;
    }
}
