package com.solnorix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * Lays children left to right and wraps to a new row when the running width reaches the available
 * width. onMeasure computes each child's box and caches it in childCells, and onLayout only
 * replays those boxes.
 */
public class FixGridLayout extends LinearLayout{
int cellLeft;
int cellRight;
int cellTop;
int cellBottom;
public FixGridLayout(Context context) {
 super(context);
}
public FixGridLayout(Context context,int i,int data) {
 super(context);
}
public FixGridLayout(Context context, AttributeSet attrs) {
 super(context,attrs);
}
// Left edge of a child: padding plus the widths of the preceding children in the same row
public int columnLeft(int column,int i){
 // Recurses once per earlier column, so the children before index i in the same row must already
 // be measured. onMeasure ensures this by measuring in index order. Example: padding 4 and widths
 // 50 and 60 give column 2 a left edge of 114.
 if(column>0){
  return columnLeft(column-1,i-1)+getChildAt(i-1).getMeasuredWidth();
 }
 else{
  return getPaddingLeft();
 }
}
/**
 * Keyed by the child View. onLayout reads it, so onMeasure must have filled it for every current
 * child first.
 */
Hashtable childCells=new Hashtable();
class GridCell{
 int left;
 int top;
 int right;
 int bottom;
 GridCell(){
 }
}
protected android.widget.LinearLayout.LayoutParams generateDefaultLayoutParams() {
 // The two arguments are width and height in pixels.
 return new android.widget.LinearLayout.LayoutParams(1, 1);
}
protected void onLayout(boolean changed, int left, int top, int right,
  int bottom) {
 final int childCount = getChildCount();
 View view;
 for (int i = 0; i < childCount; i++) {
  view = getChildAt(i);
  // A child with no cached box is logged and not laid out at all.
  GridCell gridCell = (GridCell)childCells.get(view);
  if (gridCell != null) {
   view.layout(gridCell.left, gridCell.top, gridCell.right,
     gridCell.bottom);
  } else {
   Log.i("MyLayout", "error");
  }
 }
}
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
 int maxWidth=android.view.View.MeasureSpec.getSize(widthMeasureSpec);
 View view=null;
 int tempLeft=0;
 int tempTop=0;
 int rowHeight=0;
 int closeColumn=0;
 final int childCount = getChildCount();
 cellLeft=0;
 cellRight=0;
 cellTop=0;
 cellBottom=0;
 for(int i=0;i<childCount;i++){
  view=getChildAt(i);
  // Both specs are 0, which is UNSPECIFIED with size 0, so each child takes its own preferred size
  // whatever the parent's width.
  view.measure(0,0);
  int tmpW=view.getMeasuredWidth();
  int tmpH=view.getMeasuredHeight();
  tempLeft+=tmpW;
  GridCell gridCell=new GridCell();
  // closeColumn is the index of the first child of the current row, so i-closeColumn is the column
  // within that row.
  cellLeft=columnLeft(i-closeColumn, i);
  cellRight=cellLeft+view.getMeasuredWidth();
  // Row is full: wrap this child to the start of a new row
  if(tempLeft>=maxWidth){
   // A wrapped child starts at x 0, not at the left padding.
   cellLeft=0;
   tempLeft=tmpW;
   closeColumn=i;
   cellRight=cellLeft+(view.getMeasuredWidth());
   // The next row's top is the previous top plus the tallest height in the previous row plus 5.
   // Example: top 0 and tallest height 40 give 45.
   cellTop=tempTop+rowHeight+3+2;
   rowHeight=0;
  }
  rowHeight=Math.max(rowHeight,tmpH);
  cellBottom=cellTop+(view.getMeasuredHeight());
  tempTop=cellTop;
  gridCell.left=cellLeft;
  // Only the top is shifted by 3, so each laid-out child is 3 pixels shorter than measured.
  gridCell.top=cellTop+3;
  gridCell.right=cellRight;
  gridCell.bottom=cellBottom;
  childCells.put(view, gridCell);
 }
 // Width is always the spec size. Height is the last child's bottom, which is 0 with no children.
 this.setMeasuredDimension(maxWidth, cellBottom);
}
}
