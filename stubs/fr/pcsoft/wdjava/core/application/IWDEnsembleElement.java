// Stand-in for the runtime fr.pcsoft.wdjava: what holds the project's elements.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
