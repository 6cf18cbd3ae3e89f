/*
 * Supplies a tabbed pager with five fixed pages, pairing each position from 0 to 4 with a newly
 * built fragment in getItem and a title in getPageTitle. The two switches must list the same
 * positions in the same order, or tabs and pages fall out of step.
 */
package br.net.valsazo.acs.adapter;

import androidx.fragment.app.FragmentPagerAdapter;

import br.net.valsazo.acs.view.fragment.CidadaoFragment;
import br.net.valsazo.acs.view.fragment.HistoricoSaudeFragment;
import br.net.valsazo.acs.view.fragment.InformacoesSociodemograficasFragment;
import br.net.valsazo.acs.view.fragment.ObservacoesFragment;
import br.net.valsazo.acs.view.fragment.SituacaoRuaFragment;

public class EvolucaoPagerAdapter extends FragmentPagerAdapter {
	
	public EvolucaoPagerAdapter(androidx.fragment.app.FragmentManager fm) {
		 
		 super(fm);
	}

	@Override
	public int getCount() {
		// Caps the positions the pager asks for at 0 through 4, so the null default cases are not
		// reached in normal paging.
		return 5;
	}

	@Override
	public androidx.fragment.app.Fragment getItem(int position) {
		switch (position) {
		
		case 0:			
			return new CidadaoFragment();
		case 1:
			return new SituacaoRuaFragment();
		case 2:
			return new InformacoesSociodemograficasFragment();
		case 3:
			return new HistoricoSaudeFragment();
		case 4:
			return new ObservacoesFragment();

		default:
			return null;
		}
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case 0:
			return "CIDADÃO";
		case 1:
			return "SITUAÇÃO DE RUA";
		case 2:
			return "INFORMAÇÕES SOCIODEMOGRÁFICAS";
		case 3:
			return "HISTÓRICO DE SAÚDE";
		case 4:
			return "OBSERVAÇÕES/EVOLUÇÃO";

		default:
			return null;
		}
	}
}
