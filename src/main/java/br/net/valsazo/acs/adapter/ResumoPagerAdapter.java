package br.net.valsazo.acs.adapter;

import androidx.f.a.m;

import br.net.valsazo.acs.view.fragment.EnderecoFragment;
import br.net.valsazo.acs.view.fragment.FamiliaListener;
import br.net.valsazo.acs.view.fragment.MoradiaFragment;

public class ResumoPagerAdapter extends m {

	/**
	 * Three fixed tabs: ENDEREÇO, MORADIA and FAMÍLIAS.
	 */
	public ResumoPagerAdapter(androidx.f.a.i fm) {

		super(fm);
	}

	@Override
	public int b() {
		// Must equal the number of cases below; positions 0 to 2, anything else gives null.
		return 3;
	}

	@Override
	public androidx.f.a.d_2 a(int position) {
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
	public CharSequence c(int position) {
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
