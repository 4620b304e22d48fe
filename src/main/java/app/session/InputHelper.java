package app.session;

/**
 * Receives what the user picks in the emoticon picker of a session's input panel.
 */
public interface InputHelper {
}
