// Stand-in for the QuickAction popup library (net.londatiga.android, not on any Maven registry): only the members this project calls.
// The action items are shown in a popup menu anchored to the view; a tap reports the item's position.
package net.londatiga.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class QuickAction {
    public interface OnActionItemClickListener {
        void onItemClick(int pos);
    }

    private final Context context;
    private final List<ActionItem> actionItems = new ArrayList<>();
    private OnActionItemClickListener listener;

    public QuickAction(Context context) {
        this.context = context;
    }

    public void addActionItem(ActionItem action) {
        actionItems.add(action);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        for (int i = 0; i < actionItems.size(); i++) {
            ActionItem item = actionItems.get(i);
            MenuItem menuItem = menu.add(Menu.NONE, i, i, item.getTitle());
            if (item.isSelected()) {
                menuItem.setCheckable(true).setChecked(true);
            }
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            if (listener != null) {
                listener.onItemClick(menuItem.getItemId());
            }
            return true;
        });
        popup.show();
    }
}
