/*
 * Declares an empty class with no fields or methods.
 */
package ch.landemex.lobby.functions;

public class lobby_utils {
}
