/*
 * Abstract ChatEvent base that the page, sticker, store-popup and warning actions extend.
 */
package app.chat3;

public abstract class ViewAction implements ChatEvent {
}
