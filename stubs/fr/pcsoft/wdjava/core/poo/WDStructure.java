// Stand-in for the runtime fr.pcsoft.wdjava: a structure, a class without methods.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
