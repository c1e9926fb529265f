// Stand-in for the runtime fr.pcsoft.wdjava: a control of a window (label, edit, button or check
// box, as its view is), bound to its view by id when the window's layout is inflated.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.FenetreAccessor;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class Champ extends ElementUI
{
	private final int id;
	private View vue;
	/** Gives the control's code its window, once the runtime hands one (an internal window's controls). */
	public FenetreAccessor accessor;

	public Champ(WDFenetre fenetre, int id)
	{
		this.id = id;
		fenetre.champs.add(this);
	}

	public WDFenetre getFenetreMere()
	{
		return accessor.getFenetre();
	}

	public void lier(View racine)
	{
		vue = racine.findViewById(id);
		if (vue instanceof Button && !(vue instanceof CompoundButton))
		{
			vue.setOnClickListener(v -> WDFenetre.executer(this::clic));
		}
	}

	public View getVue()
	{
		return vue;
	}

	/** The control's click code. */
	protected void clic()
	{
	}

	@Override
	public boolean getBoolean()
	{
		return vue instanceof CompoundButton ? ((CompoundButton) vue).isChecked() : super.getBoolean();
	}

	@Override
	public String getString()
	{
		return vue instanceof CompoundButton ? (getBoolean() ? "1" : "0") : ((TextView) vue).getText().toString();
	}

	@Override
	public void setValeur(String valeur)
	{
		if (vue instanceof CompoundButton) ((CompoundButton) vue).setChecked(new WDChaineA(valeur).getBoolean());
		else ((TextView) vue).setText(valeur);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete != EWDPropriete.PROP_VISIBLE) super.setProp(propriete, valeur);
		vue.setVisibility(Boolean.TRUE.equals(valeur) ? View.VISIBLE : View.GONE);
	}
}
