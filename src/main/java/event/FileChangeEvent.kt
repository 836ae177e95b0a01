package event

/**
 * Posted on the EventBus when files under CADViewer/Copy may have changed; the file lists reload.
 */
class FileChangeEvent
