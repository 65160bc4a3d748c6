/*
 * Joins the Source and Listener contracts into one type and declares no members of its own.
 */
package app.bridge;

import ta.Listener;

public interface CompositeSource extends Source, Listener {



}
