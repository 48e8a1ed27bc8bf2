/*
 * Marks one failed photo capture and carries no data of its own.
 */
package uz.uzum.tezkor.courier.photo_control.camera.presentation

class CaptureErrorEvent
