/*
 * Same pattern with three pages: position 0 gives the address fragment, 1 the housing one and 2
 * the families listener, each titled by the matching case in getPageTitle.
 */
package br.net.valsazo.acs.adapter;

import androidx.fragment.app.FragmentPagerAdapter;

import br.net.valsazo.acs.view.fragment.EnderecoFragment;
import br.net.valsazo.acs.view.fragment.FamiliaListener;
import br.net.valsazo.acs.view.fragment.MoradiaFragment;

public class ResumoPagerAdapter extends FragmentPagerAdapter {

	public ResumoPagerAdapter(androidx.fragment.app.FragmentManager fm) {

		super(fm);
	}

	@Override
	public int getCount() {
		// Must equal the number of cases in both switches; a higher count would hand the pager a
		// null fragment.
		return 3;
	}

	@Override
	public androidx.fragment.app.Fragment getItem(int position) {
		switch (position) {

		case 0:
			return new EnderecoFragment();
		case 1:
			return new MoradiaFragment();
		case 2:
			return new FamiliaListener();
		default:
			return null;
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return "ENDEREÇO";
		case 1:
			return "MORADIA";
		case 2:
			return "FAMÍLIAS";

		default:
			return null;
		}
	}
}
