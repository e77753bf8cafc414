/*
 * Lays out a text-input dialog with stacked fields and a button row, sizing each view from the
 * width and height passed in. After scaling every view in sv, each view is looked up by name and
 * its left, top, width and height are set. Many later views read the position or size of earlier
 * ones, so the order of statements matters. Fields are stacked 1% of the height apart in the order
 * 1, 2, 3, 5, 4, with the buttons below them. Finally the dialog panel is shrunk to fit its
 * content and centred vertically.
 */
package com.evteza.holding.app.designerscripts;

public class LS_ldialog_inputtext_pic_1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV,
        java.util.Map objects, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> sv, int width, int height, float scale) throws Exception{
    
       
// Sets the scale rate and then scales every view in sv, before any explicit position is set; each
// setter below then overwrites the scaled value for that property.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(sv);
// The touch-out panel covers the whole area given, with left and top 0 and full width and height.
sv.get("pnl_touchout_textinputdialog").vw.setLeft((int)(0d));
sv.get("pnl_touchout_textinputdialog").vw.setWidth((int)((100d / 100) * width - 0d));
sv.get("pnl_touchout_textinputdialog").vw.setTop((int)(0d));
sv.get("pnl_touchout_textinputdialog").vw.setHeight((int)((100d / 100) * height - 0d));
// The dialog spans 7% to 93% of the width; for width 1000 this gives left 70 and width 860. Its
// top and height here are only provisional and are replaced at the end.
sv.get("pnl_dialog_textinputdialog").vw.setLeft((int)(7d / 100 * width));
sv.get("pnl_dialog_textinputdialog").vw.setWidth((int)((93d / 100) * width - 7d / 100 * width));
sv.get("pnl_dialog_textinputdialog").vw.setTop((int)(27d / 100 * height));
sv.get("pnl_dialog_textinputdialog").vw.setHeight((int)((71d / 100) * height - 27d / 100 * height));
// Title and later children are placed relative to the dialog panel, so left 0 is its left edge and
// full width means the dialog's width, not the screen's.
sv.get("lbl_title_textinputdialog").vw.setLeft((int)(0d / 100 * width));
sv.get("lbl_title_textinputdialog").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d / 100 * width));
sv.get("lbl_title_textinputdialog").vw.setTop((int)(0d));
sv.get("lbl_title_textinputdialog").vw.setHeight((int)((9d / 100) * height - 0d / 100 * height));
// The description is inset 2.9% of the screen width on each side; for width 1000 and dialog width
// 860 this gives left 29 and width 860 - 29 - 29 = 802.
sv.get("lbl_desc_textinputdialog").vw.setLeft((int)(2.9d / 100 * width));
sv.get("lbl_desc_textinputdialog").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 2.9d / 100 * width - 2.9d / 100 * width));
sv.get("lbl_desc_textinputdialog").vw.setTop((int)(sv.get("lbl_title_textinputdialog").vw.getTop() + sv.get("lbl_title_textinputdialog").vw.getHeight() + 0.5d / 100 * height));
// Description height is 0, so it takes no vertical space. The buttons still use its left and width
// for their horizontal span.
sv.get("lbl_desc_textinputdialog").vw.setHeight((int)((0d / 100) * height - 0d));
// Each field panel starts 1% of the height below the bottom of the view above it.
sv.get("pnlbg_field_1").vw.setTop((int)(sv.get("lbl_desc_textinputdialog").vw.getTop() + sv.get("lbl_desc_textinputdialog").vw.getHeight() + 1d / 100 * height));
sv.get("pnlbg_field_1").vw.setLeft((int)(0d));
sv.get("pnlbg_field_1").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d));
sv.get("pnlbg_field_1").vw.setHeight((int)(10d / 100 * height));
sv.get("et_cd_1").vw.setTop((int)(0.7d / 100 * height));
sv.get("et_cd_1").vw.setLeft((int)(3d / 100 * width));
// The editor width leaves three 3% insets plus a 9% icon slot; with field width 860 and width 1000
// this is 860 - 90 - 90 = 680.
sv.get("et_cd_1").vw.setWidth((int)((100d / 100) * sv.get("pnlbg_field_1").vw.getWidth() - 3d * (3d / 100 * width) - 9d / 100 * width));
sv.get("et_cd_1").vw.setHeight((int)(8.6d / 100 * height));
// The icon sits 7 scaled units right of the editor and is 5 units lower and 10 units shorter, so
// it is centred on the editor's height.
sv.get("lbl_ficon_cd_1").vw.setTop((int)(sv.get("et_cd_1").vw.getTop() + 5d * scale));
sv.get("lbl_ficon_cd_1").vw.setLeft((int)(sv.get("et_cd_1").vw.getLeft() + sv.get("et_cd_1").vw.getWidth() + 7d * scale));
sv.get("lbl_ficon_cd_1").vw.setWidth((int)(9d / 100 * width));
sv.get("lbl_ficon_cd_1").vw.setHeight((int)((100d / 100) * sv.get("et_cd_1").vw.getHeight() - 10d * scale));
sv.get("pnlbg_field_2").vw.setTop((int)(sv.get("pnlbg_field_1").vw.getTop() + sv.get("pnlbg_field_1").vw.getHeight() + 1d / 100 * height));
sv.get("pnlbg_field_2").vw.setLeft((int)(0d));
sv.get("pnlbg_field_2").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d));
sv.get("pnlbg_field_2").vw.setHeight((int)(10d / 100 * height));
// Field 2 repeats the field 1 geometry for the phone number editor and its side icon.
sv.get("et_phonenumber_textinputdialog").vw.setTop((int)(0.7d / 100 * height));
sv.get("et_phonenumber_textinputdialog").vw.setLeft((int)(3d / 100 * width));
sv.get("et_phonenumber_textinputdialog").vw.setWidth((int)((100d / 100) * sv.get("pnlbg_field_2").vw.getWidth() - 3d * (3d / 100 * width) - 9d / 100 * width));
sv.get("et_phonenumber_textinputdialog").vw.setHeight((int)(8.6d / 100 * height));
sv.get("lbl_ficonaside_phonenumber").vw.setTop((int)(sv.get("et_phonenumber_textinputdialog").vw.getTop() + 5d * scale));
sv.get("lbl_ficonaside_phonenumber").vw.setLeft((int)(sv.get("et_phonenumber_textinputdialog").vw.getLeft() + sv.get("et_phonenumber_textinputdialog").vw.getWidth() + 7d * scale));
sv.get("lbl_ficonaside_phonenumber").vw.setWidth((int)(9d / 100 * width));
sv.get("lbl_ficonaside_phonenumber").vw.setHeight((int)((100d / 100) * sv.get("et_phonenumber_textinputdialog").vw.getHeight() - 10d * scale));
sv.get("pnlbg_field_3").vw.setTop((int)(sv.get("pnlbg_field_2").vw.getTop() + sv.get("pnlbg_field_2").vw.getHeight() + 1d / 100 * height));
sv.get("pnlbg_field_3").vw.setLeft((int)(0d));
sv.get("pnlbg_field_3").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d));
sv.get("pnlbg_field_3").vw.setHeight((int)(10d / 100 * height));
// Field 3 uses the same geometry, but with a label in place of an editor.
sv.get("lbl_1_field_3").vw.setTop((int)(0.7d / 100 * height));
sv.get("lbl_1_field_3").vw.setLeft((int)(3d / 100 * width));
sv.get("lbl_1_field_3").vw.setWidth((int)((100d / 100) * sv.get("pnlbg_field_3").vw.getWidth() - 3d * (3d / 100 * width) - 9d / 100 * width));
sv.get("lbl_1_field_3").vw.setHeight((int)(8.6d / 100 * height));
sv.get("lbl_ficon_cd_3").vw.setTop((int)(sv.get("lbl_1_field_3").vw.getTop() + 5d * scale));
sv.get("lbl_ficon_cd_3").vw.setLeft((int)(sv.get("lbl_1_field_3").vw.getLeft() + sv.get("lbl_1_field_3").vw.getWidth() + 7d * scale));
sv.get("lbl_ficon_cd_3").vw.setWidth((int)(9d / 100 * width));
sv.get("lbl_ficon_cd_3").vw.setHeight((int)((100d / 100) * sv.get("lbl_1_field_3").vw.getHeight() - 10d * scale));
// Field 5 is stacked directly under field 3, and field 4 goes below it. Its height is set only
// after its editor is sized.
sv.get("pnlbg_field_5").vw.setTop((int)(sv.get("pnlbg_field_3").vw.getTop() + sv.get("pnlbg_field_3").vw.getHeight() + 1d / 100 * height));
sv.get("pnlbg_field_5").vw.setLeft((int)(0d));
sv.get("pnlbg_field_5").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d));
sv.get("et_cd_5").vw.setTop((int)(0.7d / 100 * height));
sv.get("et_cd_5").vw.setLeft((int)(3d / 100 * width));
sv.get("et_cd_5").vw.setWidth((int)((100d / 100) * sv.get("pnlbg_field_5").vw.getWidth() - 3d * (3d / 100 * width) - 9d / 100 * width));
// This editor is taller than the others, 11.6% of the height instead of 8.6%.
sv.get("et_cd_5").vw.setHeight((int)(11.6d / 100 * height));
sv.get("lbl_ficon_cd_5").vw.setTop((int)(sv.get("et_cd_5").vw.getTop() + 5d * scale));
sv.get("lbl_ficon_cd_5").vw.setLeft((int)(sv.get("et_cd_5").vw.getLeft() + sv.get("et_cd_5").vw.getWidth() + 7d * scale));
// Icon 5 copies icon 1's size instead of computing its own, so icon 1 must already be laid out.
sv.get("lbl_ficon_cd_5").vw.setWidth((int)(sv.get("lbl_ficon_cd_1").vw.getWidth()));
sv.get("lbl_ficon_cd_5").vw.setHeight((int)(sv.get("lbl_ficon_cd_1").vw.getHeight()));
// Panel height is the editor height plus its top offset above and below; for height 2000 this
// gives 14 * 2 + 232 = 260.
sv.get("pnlbg_field_5").vw.setHeight((int)(sv.get("et_cd_5").vw.getTop() * 2d + sv.get("et_cd_5").vw.getHeight()));
sv.get("pnlbg_field_4").vw.setTop((int)(sv.get("pnlbg_field_5").vw.getTop() + sv.get("pnlbg_field_5").vw.getHeight() + 1d / 100 * height));
sv.get("pnlbg_field_4").vw.setLeft((int)(0d));
sv.get("pnlbg_field_4").vw.setWidth((int)((100d / 100) * sv.get("pnl_dialog_textinputdialog").vw.getWidth() - 0d));
sv.get("pnl_bg_img_1").vw.setTop((int)(0.7d / 100 * height));
sv.get("pnl_bg_img_1").vw.setLeft((int)(3d / 100 * width));
// Image holder width is 25% of the screen width, for example 250 at width 1000.
sv.get("pnl_bg_img_1").vw.setWidth((int)((0.25d) * width));
// Square image holder
sv.get("pnl_bg_img_1").vw.setHeight((int)(sv.get("pnl_bg_img_1").vw.getWidth()));
// The selected image fills its holder exactly.
sv.get("img_selected_cd_1").vw.setTop((int)(0d));
sv.get("img_selected_cd_1").vw.setLeft((int)(0d));
sv.get("img_selected_cd_1").vw.setWidth((int)(sv.get("pnl_bg_img_1").vw.getWidth()));
sv.get("img_selected_cd_1").vw.setHeight((int)(sv.get("pnl_bg_img_1").vw.getHeight()));
// The label starts 3% of the width after the holder. Its width leaves a right margin equal to the
// holder's left inset: 860 - 30 - 30 - 250 - 30 = 520, from 310 to 830.
sv.get("lbl_1_field_4").vw.setLeft((int)(sv.get("pnl_bg_img_1").vw.getLeft() + sv.get("pnl_bg_img_1").vw.getWidth() + 3d / 100 * width));
sv.get("lbl_1_field_4").vw.setWidth((int)(sv.get("pnlbg_field_4").vw.getWidth() - sv.get("pnl_bg_img_1").vw.getLeft() - sv.get("pnl_bg_img_1").vw.getLeft() - sv.get("pnl_bg_img_1").vw.getWidth() - 3d / 100 * width));
sv.get("lbl_1_field_4").vw.setTop((int)(sv.get("pnl_bg_img_1").vw.getTop() + 0.6d / 100 * height));
// The label is inset 0.6% of the height at top and bottom within the holder's height.
sv.get("lbl_1_field_4").vw.setHeight((int)(sv.get("pnl_bg_img_1").vw.getHeight() - 0.6d / 100 * height - 0.6d / 100 * height));
// Field 4 height is three times the holder's top offset plus its height, so the bottom margin is
// twice the top one: 14 * 3 + 250 = 292.
sv.get("pnlbg_field_4").vw.setHeight((int)(sv.get("pnl_bg_img_1").vw.getTop() + sv.get("pnl_bg_img_1").vw.getHeight() + sv.get("pnl_bg_img_1").vw.getTop() * 2d));
// With description left 29 and width 802 at width 1000, the negative button width is 802 / 2 - 10
// - 29 = 362.
sv.get("btn_negative_textinputdialog").vw.setLeft((int)(sv.get("lbl_desc_textinputdialog").vw.getLeft()));
sv.get("btn_negative_textinputdialog").vw.setWidth((int)(sv.get("lbl_desc_textinputdialog").vw.getWidth() / 2d - 1d / 100 * width - sv.get("lbl_desc_textinputdialog").vw.getLeft()));
sv.get("btn_negative_textinputdialog").vw.setTop((int)(sv.get("pnlbg_field_4").vw.getTop() + sv.get("pnlbg_field_4").vw.getHeight() + 1d / 100 * height));
sv.get("btn_negative_textinputdialog").vw.setHeight((int)(10d / 100 * height));
// The positive button starts 1% after the negative one and ends at the description's right edge:
// left 401, width 829 - ... so 831 - 401 = 430.
sv.get("btn_positive_textinputdialog").vw.setLeft((int)(sv.get("btn_negative_textinputdialog").vw.getLeft() + sv.get("btn_negative_textinputdialog").vw.getWidth() + 1d / 100 * width));
sv.get("btn_positive_textinputdialog").vw.setWidth((int)(sv.get("lbl_desc_textinputdialog").vw.getLeft() + sv.get("lbl_desc_textinputdialog").vw.getWidth() - sv.get("btn_negative_textinputdialog").vw.getLeft() - sv.get("btn_negative_textinputdialog").vw.getWidth() - 1d / 100 * width));
sv.get("btn_positive_textinputdialog").vw.setTop((int)(sv.get("btn_negative_textinputdialog").vw.getTop()));
sv.get("btn_positive_textinputdialog").vw.setHeight((int)(sv.get("btn_negative_textinputdialog").vw.getHeight()));
// Shrinks the dialog to end 1.8% of the height below the buttons, replacing the provisional 44%
// height. It must come after every vertical placement, since it reads the button's bottom.
sv.get("pnl_dialog_textinputdialog").vw.setHeight((int)(sv.get("btn_positive_textinputdialog").vw.getTop() + sv.get("btn_positive_textinputdialog").vw.getHeight() + 1.8d / 100 * height));
// Center the dialog vertically
sv.get("pnl_dialog_textinputdialog").vw.setTop((int)(50d / 100 * height - sv.get("pnl_dialog_textinputdialog").vw.getHeight() / 2));

}
}
