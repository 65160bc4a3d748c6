/*
 * Merges the Reader and Stream contracts into a single interface and adds no members.
 */
package app.bridge;

import ia.Stream;

public interface DualReader extends Reader, Stream {}
