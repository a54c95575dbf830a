/*
 * Backs a list whose rows each show one section: the section's name, then one view per game
 * stacked inside the row. Each row builds its game views through a GameListAdapter over that
 * section's games and adds them directly, so the nested game views are not recycled. refresh swaps
 * the whole section list and redraws it.
 */
package hx.ad.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import hx.ad.game.data.Hxms;

import java.util.List;

/**
 * @Description: 小游戏列表，一行一栏：栏名和它的游戏
 */
public class GameSectionAdapter extends BaseAdapter {

    private Activity activity;
    private List<Hxms> sections;

    GameSectionAdapter(Activity activity, List<Hxms> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    public void refresh(List<Hxms> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Layouts and view ids are looked up by name at runtime rather than through generated
            // constants.
            convertView = LayoutInflater.from(activity).inflate(getResourceId("hx_item_game_section", "layout"),
                    parent, false);
        }
        Hxms section = sections.get(position);
        TextView nameView = convertView.findViewById(getResourceId("tv_section_name", "id"));
        LinearLayout gamesView = convertView.findViewById(getResourceId("ll_games", "id"));
        nameView.setText(section.getMn());
        // A recycled row still holds the previous section's games, so they are cleared before this
        // section's are added.
        gamesView.removeAllViews();
        // A section with no game list shows only its name.
        if (section.getGs() != null) {
            GameListAdapter games = new GameListAdapter(activity, section.getGs());
            for (int i = 0; i < games.getCount(); i++) {
                gamesView.addView(games.getView(i, null, gamesView));
            }
        }
        return convertView;
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the app's package.
     */
    private int getResourceId(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
