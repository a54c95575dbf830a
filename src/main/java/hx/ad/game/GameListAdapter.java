/*
 * Binds a list of game entries to rows of the hx_item_game layout, showing each entry's icon, name
 * and player count, and opens ActivityMiniGame for the tapped entry. Layout and view ids are
 * looked up by name at runtime, and each row keeps its views in a GameViewHolder tag so that
 * recycled rows skip those lookups. A tap records the game through RecentGameManager before the
 * game screen starts.
 */
package hx.ad.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.qq.e.o.d.m.gi;

import hx.ad.utils.HXUtils;

import java.util.List;
import java.util.Locale;

/**
 * @Description: 小游戏列表
 */
public class GameListAdapter extends BaseAdapter {

    private Context context;
    private List<gi> games;
    private AQuery aQuery;

    /**
     * The context must be an Activity, because getView casts it when loading icons.
     */
    GameListAdapter(Context context, List<gi> games) {
        this.context = context;
        this.games = games;
        aQuery = new AQuery(this.context);
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list contents
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its child
        // views are cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new GameViewHolder();
            convertView = LayoutInflater.from(context).inflate(getResourceId(context,
                    "hx_item_game", "layout"), parent, false);
            holder.icon = convertView.findViewById(getResourceId(context,
                    "iv_game_icon", "id"));
            holder.nameView = convertView.findViewById(getResourceId(context,
                    "tv_name", "id"));
            holder.playersView = convertView.findViewById(getResourceId(context,
                    "tv_people", "id"));
            convertView.setTag(holder);
        } else {
            holder = (GameViewHolder) convertView.getTag();
        }

        final gi game = games.get(position);
        String iconUrl = game.getGiu();
        String name = game.getGn();
        // Integer division drops the remainder: a count of 123456 gives 12, shown as "12W人在玩".
        String players = String.format(Locale.CHINA, "%dW人在玩", game.getGun() / 10000);
        if (!TextUtils.isEmpty(iconUrl)) {
            HXUtils.loadImage((Activity) context, holder.icon, iconUrl, true);
        }
        if (!TextUtils.isEmpty(name)) {
            aQuery.id(holder.nameView).text(name);
        }
        if (!TextUtils.isEmpty(players)) {
            aQuery.id(holder.playersView).text(players);
        }
        // A new listener is set on every bind, so a recycled row opens the game now at its
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecentGameManager.saveRecentGame(context, game);
                Intent intent = new Intent(context, ActivityMiniGame.class);
                intent.putExtra("url", game.getGu());
                intent.putExtra("id", game.getGd());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * getIdentifier returns 0 when no resource with that name and type exists in the app package.
     */
    private int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    static class GameViewHolder {
        ImageView icon;
        TextView nameView;
        TextView playersView;
    }
}
