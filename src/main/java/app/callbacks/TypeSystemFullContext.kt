/*
 * Combines Encoder and TypeSystemContext into one interface with no members of its own.
 */
package app.callbacks

interface TypeSystemFullContext : Encoder, TypeSystemContext
