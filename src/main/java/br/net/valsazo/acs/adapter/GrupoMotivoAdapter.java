/*
 * Feeds a two-level expandable list: each GrupoMotivo is a header showing its grupo text, and its
 * itens list supplies the child rows. Counts and lookups index straight into the list the
 * constructor received, which is kept as is rather than copied, and an out-of-range position
 * throws from ArrayList.get.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.model.GrupoMotivo;

import java.util.ArrayList;

public class GrupoMotivoAdapter extends BaseExpandableListAdapter {

    //region [Campos]
    private Context context;
    private ArrayList<GrupoMotivo> groups;
    private LayoutInflater inflater;
    //endregion

    //region [Construtor]
    public GrupoMotivoAdapter(Context context, ArrayList<GrupoMotivo> grupoMotivos) {
        this.context = context;
        this.groups = grupoMotivos;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    //endregion

    //region [Public Methods]

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChildView casts the result to String, so each itens entry must be a String.
        return groups.get(groupPosition).itens.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child and every group reports id 0, matching hasStableIds returning false.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses a recycled row when the list passes one and inflates only on first use;
            // getGroupView follows the same pattern for headers.
            convertView = inflater.inflate(R.layout.item_motivo_dialog, null);
        }

        String item = (String) getChild(groupPosition, childPosition);
        TextView text = convertView.findViewById(R.id.tv_itemMotivo_dialogMotivo);
        text.setText(item);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).itens.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_header_motivo_dialog, null);
        }

        GrupoMotivo group = (GrupoMotivo) getGroup(groupPosition);
        TextView text = convertView.findViewById(R.id.tv_groupMotivo_dialogMotivo);
        text.setText(group.grupo);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }
    //endregion
}
