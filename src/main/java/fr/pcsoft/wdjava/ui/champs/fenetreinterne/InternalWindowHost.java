package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public interface InternalWindowHost
{
	/**
	 * Release of the underlying UI library.
	 */
	void release();

	void insertChild( int pPosition, PageItem pPage );

	void removeChild( PageItem pPage );

	void moveChild( PageItem pPage, int pPosition);

	PageItem getChild( int pPosition );

	boolean isChildVisible( int pPosition );

	/**
	 * Rafraichi les fenêtres internes enfants
	 */
	void refresh();

	/**
	 * Permet d'indiquer à la fenêtre interne du champ qu'il peut mettre en place ses données pour l'affichage des pages fenêtres internes.
	 */
	void show();

	/**
	 * Permet d'indiquer à la fenêtre interne du champ qu'elle n'est plus affichée.
	 */
	void hide();

	/**
	 * Permet de repositionner les fenêtres internes au niveau des pages.
	 */
	void layoutChildren();

	/**
	 * Permet de retourner le nombre de page actuellement géré par la fenêtre interne.
	 */
	int getChildCount();

	PageItem getSelectedChild();

}
