// Stand-in for the InputMenu library: a modal list dialog.
package com.tchart.inputmenu;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class InputMenuWrapper {
	/** Returns the index of the item picked, or DialogResponse.CANCEL when the dialog is dismissed. */
	public int Show(List items, String title, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		return Msgbox.showModal(new AlertDialog.Builder(ba.context).setTitle(title).setItems(texts, Msgbox.answer).create());
	}
}
