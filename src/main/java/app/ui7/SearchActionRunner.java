/*
 * Maps an integer kind to one call, or a short sequence of calls, on the BrowseRepository it
 * holds. c runs the chosen calls synchronously and then returns ya.x_2.a. Besides the groups
 * listed below, kinds 12 and 13 edit the query, 16 and 19 reset filters (16 also opens the panel),
 * 20 selects the \0search category, and every other number selects \0all.
 */
package app.ui7;

import app.browse.BrowseRepository;
import app.browse.BrowseState;
import app.iptv.IptvList;

/**
 * One class covers many repository actions, picked by kind. Several kinds share a body: 2, 3, 10,
 * 11 and 15 reload the current list; 0 closes the IPTV add form and 9 the panel, both resetting the
 * browse state; 4 and 5 open the add form and 18 the panel; 1, 6, 7 and 8 go one step back (the open
 * list, the guide, the series); 14 and 17 submit. A change to one of these kinds does not carry over to the
 * others.
 */
public final class SearchActionRunner implements nb.a_2 {
    /**
     * Fixed at construction. Any value outside 0 to 20, negatives included, falls to the default
     * branch and selects \0all rather than failing.
     */
    public final int kind;
    /**
     * The repository is shared with whoever built this runner; the runner keeps no state of its
     * own beyond kind.
     */
    public final BrowseRepository viewModel;

    public SearchActionRunner(BrowseRepository browseRepository, int i10) {
        this.kind = i10;
        this.viewModel = browseRepository;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                BrowseRepository browseRepository = this.viewModel;
                // The dialog is closed first, and browseState is then set to NONE directly on its
                // observable field rather than through a method.
                browseRepository.closeDialog();
                browseRepository.browseState.setValue(BrowseState.NONE);
                break;
            case 1:
                this.viewModel.clearSelection();
                break;
            case 2:
                BrowseRepository browseRepository2 = this.viewModel;
                // A null current list makes this kind do nothing. Otherwise the same list is
                // loaded again with true as the second argument, and kinds 3, 10, 11 and 15 repeat
                // this exact body.
                IptvList iptvList = browseRepository2.getCurrentList();
                if (iptvList != null) {
                    browseRepository2.loadList(iptvList, true);
                }
                break;
            case 3:
                BrowseRepository browseRepository3 = this.viewModel;
                IptvList iptvList2 = browseRepository3.getCurrentList();
                if (iptvList2 != null) {
                    browseRepository3.loadList(iptvList2, true);
                }
                break;
            case 4:
                this.viewModel.openForm();
                break;
            case 5:
                this.viewModel.openForm();
                break;
            case 6:
                this.viewModel.clearSelection();
                break;
            case 7:
                this.viewModel.clearSelection();
                break;
            case 8:
                this.viewModel.clearSelection();
                break;
            case 9:
                BrowseRepository browseRepository4 = this.viewModel;
                // Same two-step shape as kind 0, with setPanelOpen(false) in place of closeDialog.
                browseRepository4.setPanelOpen(false);
                browseRepository4.browseState.setValue(BrowseState.NONE);
                break;
            case 10:
                BrowseRepository browseRepository5 = this.viewModel;
                IptvList iptvList3 = browseRepository5.getCurrentList();
                if (iptvList3 != null) {
                    browseRepository5.loadList(iptvList3, true);
                }
                break;
            case 11:
                BrowseRepository browseRepository6 = this.viewModel;
                IptvList iptvList4 = browseRepository6.getCurrentList();
                if (iptvList4 != null) {
                    browseRepository6.loadList(iptvList4, true);
                }
                break;
            case 12:
                // Removes the last character of the query
                BrowseRepository browseRepository7 = this.viewModel;
                // The current query is read from its observable and cast to String. The shortened
                // text then goes back through setQuery rather than being written to the field.
                browseRepository7.setQuery(wb.m_2.l0(1, (String) browseRepository7.query.getValue()));
                break;
            case 13:
                this.viewModel.setQuery("");
                break;
            case 14:
                this.viewModel.submitSearch();
                break;
            case 15:
                BrowseRepository browseRepository8 = this.viewModel;
                IptvList iptvList5 = browseRepository8.getCurrentList();
                if (iptvList5 != null) {
                    browseRepository8.loadList(iptvList5, true);
                }
                break;
            case 16:
                BrowseRepository browseRepository9 = this.viewModel;
                // resetFilters runs before setPanelOpen(true), so by the time the panel is opened
                // the filters are already reset.
                browseRepository9.resetFilters();
                browseRepository9.setPanelOpen(true);
                break;
            case 17:
                this.viewModel.submitSearch();
                break;
            case 18:
                this.viewModel.setPanelOpen(true);
                break;
            case 19:
                this.viewModel.resetFilters();
                break;
            case 20:
                // The leading \0 is part of the category id passed to selectCategory, both here
                // and in the default branch.
                this.viewModel.selectCategory("\0search");
                break;
            default:
                this.viewModel.selectCategory("\0all");
                break;
        }
        return ya.x_2.a;
    }
}
