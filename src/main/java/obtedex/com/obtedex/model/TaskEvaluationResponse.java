package obtedex.com.obtedex.model;

import java.io.Serializable;

/**
 * An evaluation of a finished task; no caller reads a field yet.
 */
public class TaskEvaluationResponse implements Serializable {
}
