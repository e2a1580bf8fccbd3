package app.post;

import app.dialog.SelectableItem;

import com.dalmeto.cash.ui.post.PostEditFragment;

import f0.n;
import f0.s.b.k;

public final class RegionPickHandler extends f0.s.b.l implements f0.s.a.l {
    public final PostEditFragment fragment;

    public RegionPickHandler(final PostEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object g(Object p1) {
        SelectableItem simpleListItem = (SelectableItem)p1;
        k.f(simpleListItem, "simpleListItem");
        PostEditFragment editFragment = this.fragment;
        int defaultStep = PostEditFragment.DEFAULT_STEP;
        // The item id must be a numeric string. Otherwise parseInt throws NumberFormatException
        // before any field is updated.
        editFragment.getViewModel().regionId = Integer.parseInt(simpleListItem.getId());
        this.fragment.getViewModel().regionName = simpleListItem.getText().toString();
        PostEditFragment.bindingOf(this.fragment).secondAutoComplete.setText(simpleListItem.getText());
        return n.a;
    }
}
