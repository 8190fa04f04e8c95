// Stand-in for a one-argument function of the camera pipeline (the block behind an arch Function).
package unnamed;

public interface PipelineFunction {
    Object apply(Object input);
}
