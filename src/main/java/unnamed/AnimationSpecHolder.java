/*
 * Finite tween spec built from a duration and an easing curve. Each vectorize call builds a fresh
 * VectorizedTweenSpec that wraps a FloatTween. equals compares both fields, and hashCode combines
 * them.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnimationSpecHolder implements FiniteSpec
{
    public int duration;
    public EasingCurve easing;
    
    public final VectorizedSpec vectorize(ValueConverter converter){
        return createAnimation();
    }
    
    public final boolean equals(Object obj){
        boolean result = true;
        if(obj instanceof AnimationSpecHolder){
            AnimationSpecHolder spec = (AnimationSpecHolder)obj;
            if((spec.duration != this.duration) || ObjectUtils.areEqual(spec.easing, this.easing) == false){
                result = false;
            }
        }else{
            result = false;
        }
        
        return result;
    }
    
    public final VectorizedTweenSpec createAnimation(){
        final EasingCurve easing = this.easing;
        final int duration = this.duration;
        VectorizedTweenSpec anim = new VectorizedTweenSpec();
        anim.d = duration;
        
        FloatTween spec = new FloatTween();
        spec.duration = duration;
        spec.easing = easing;
        // Treats duration as milliseconds, so 300 becomes 300000000 ns; the delay is fixed at 0.
        spec.durationNanos = duration*1000000L;
        spec.delayNanos = 0L;
        // The fences make the fields written above visible before each object is handed on.
        VarHandle.storeStoreFence();
        
        anim.e = new VectorizedFloatSpec(spec);
        
        VarHandle.storeStoreFence();
        
        return anim;
    }
    
    public final int hashCode(){
        // For example, duration 2 with an easing hash of 5 gives (62 + 5) * 31 = 2077.
        return (duration * 31 + easing.hashCode()) * 31;
    }
}
