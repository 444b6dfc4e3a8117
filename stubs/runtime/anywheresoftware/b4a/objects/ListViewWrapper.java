// Stand-in for the runtime's ListViewWrapper: a list of two-line rows, each with a value, and its itemclick event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** The label styles that every row copies. */
	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
	}

	private final TwoLinesLayout twoLines = new TwoLinesLayout();
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[2];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			row.addView(line(twoLines.Label, rows.get(position)[0]));
			row.addView(line(twoLines.SecondLabel, rows.get(position)[1]));
			return row;
		}

		private TextView line(LabelWrapper style, Object text) {
			TextView from = style.getObject(), line = new TextView(from.getContext());
			line.setText(String.valueOf(text));
			line.setTextColor(from.getTextColors());
			line.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
			if (from.getBackground() != null)
				line.setBackground(from.getBackground().getConstantState().newDrawable());
			return line;
		}
	};

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		twoLines.Label.setObject(new TextView(ba.context));
		twoLines.SecondLabel.setObject(new TextView(ba.context));
		getObject().setAdapter(adapter);
		// Only itemclick is joined in this stub, while the runtime's ListView also raises
		// itemlongclick.
		getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position)));
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public void AddTwoLines2(String text1, String text2, Object value) {
		rows.add(new Object[] {text1, text2, value});
		adapter.notifyDataSetChanged();
	}

	public Object GetItem(int index) {
		return adapter.getItem(index);
	}

	public void RemoveAt(int index) {
		rows.remove(index);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}
}
