/*
 * Sixteen distinct int constants, each named after its own value; as interface fields they are
 * implicitly public static final and get inlined into callers.
 */
package com.quavafen.template.abservice;

public interface AbServiceCodes {
    int CODE_651 = 651;
    int CODE_438 = 438;
    int CODE_447 = 447;
    int CODE_663 = 663;
    int CODE_656 = 656;
    int CODE_631 = 631;
    int CODE_638 = 638;
    int CODE_496 = 496;
    int CODE_433 = 433;
    int CODE_477 = 477;
    int CODE_586 = 586;
    int CODE_616 = 616;
    int CODE_630 = 630;
    int CODE_628 = 628;
    int CODE_629 = 629;
    int CODE_432 = 432;
}
