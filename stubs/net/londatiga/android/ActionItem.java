// Stand-in for the QuickAction popup library (net.londatiga.android, not on any Maven registry): only the members this project calls.
package net.londatiga.android;

public class ActionItem {
    private String title;
    private boolean selected;

    public ActionItem() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
