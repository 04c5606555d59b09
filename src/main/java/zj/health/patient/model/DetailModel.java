/*
 * Holds HTML text with style and status values, and gives the text as a Spanned built on first
 * use.
 */
package zj.health.patient.model;

import android.text.Html;
import android.text.Spanned;

public class DetailModel extends TypeModel {
	
	public String text;
	public int style;
	
	public Spanned spannedContent;

	public int status;

	public Spanned getSpannedContent() {
		// The Spanned is built once and cached, so changing text afterwards still returns the old
		// Spanned.
		if(spannedContent==null)spannedContent=Html.fromHtml(text);
		return spannedContent;
	}
	
	public String getContent(){
		return text;
	}

}
