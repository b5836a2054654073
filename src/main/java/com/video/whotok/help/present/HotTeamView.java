/*
 * Declares no methods, so implementing it requires no callbacks.
 */
package com.video.whotok.help.present;

public interface HotTeamView {
}
