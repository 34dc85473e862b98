/*
 * Holds hand-written obstacle grids for eight levels of world 2 and hands one out by level number.
 * A static initialiser fills each grid row by row. Every row is a 10-cell int array, zero by
 * default, and a nonzero cell holds the code of the obstacle at that row and column. The nonzero
 * codes are the same ones M2_Obstacles switches on to pick a sprite: 1 to 11 for single tiled
 * obstacles and 20 to 23 for two-sprite pieces. Carga_nivel returns the shared array itself.
 */
package com.garvevo.maviantheexplorer;

/**
 * Clase que genera los niveles del mundo 2
 */

public class M2_Niveles {

	
	/**
	 * Levels 1 to 3 have 18 rows and levels 4 to 8 have 21; the rows stay null until the static
	 * block allocates them.
	 */
	static int[][] nivel_1 = new int[18][];
	static int[][] nivel_2 = new int[18][];
	static int[][] nivel_3= new int[18][];
	static int[][] nivel_4 = new int[21][];
	static int[][] nivel_5 = new int[21][];
	static int[][] nivel_6 = new int[21][];
	static int[][] nivel_7 = new int[21][];
	static int[][] nivel_8 = new int[21][];

	
	static { 
	
		// 450/45 evaluates to 10, so each row has ten columns indexed 0 to 9; a column index of 10
		// or more would throw when the block runs.
		nivel_1[0]= new int[450/45];
		nivel_1[1]=	new int[450/45];
		// Level 1 uses code 1 only; this row holds two obstacles, at columns 3 and 7.
		nivel_1[2]= new int[450/45];nivel_1[2][3] = 1;nivel_1[2][7] = 1; //POSICIONES OBSTACULOS
		nivel_1[3]= new int[450/45]; 	
		nivel_1[4]= new int[450/45]; nivel_1[4][2] = 1;nivel_1[4][8] = 1; //POSICIONES OBSTACULOS		
		nivel_1[5]=	new int[450/45];		
		nivel_1[6]= new int[450/45];nivel_1[6][5] = 1; //POSICIONES OBSTACULOS
		nivel_1[7]= new int[450/45];
		nivel_1[8]= new int[450/45];nivel_1[8][4] = 1;nivel_1[8][8] = 1; //POSICIONES OBSTACULOS
		nivel_1[9]= new int[450/45];
		nivel_1[10]= new int[450/45];nivel_1[10][7] = 1; //POSICIONES OBSTACULOS
		nivel_1[11]= new int[450/45];nivel_1[11][2] = 1; //POSICIONES OBSTACULOS
		nivel_1[12]= new int[450/45];nivel_1[12][4] = 1; //POSICIONES OBSTACULOS
		nivel_1[13]= new int[450/45];
		nivel_1[14]= new int[450/45];nivel_1[14][7] = 1; //POSICIONES OBSTACULOS
		nivel_1[15]= new int[450/45];
		nivel_1[16]= new int[450/45];
		nivel_1[17]= new int[450/45];	nivel_1[17][6] = 1; //POSICIONES OBSTACULOS
		
		
		// Level 2 mixes codes 2 and 3, with at most one obstacle per row.
		nivel_2[0]= new int[450/45];
		nivel_2[1]=	new int[450/45];
		nivel_2[2]= new int[450/45];nivel_2[2][3] = 2; //POSICIONES OBSTACULOS
		nivel_2[3]= new int[450/45];nivel_2[3][7] = 2; //POSICIONES OBSTACULOS
		nivel_2[4]= new int[450/45]; nivel_2[4][2] = 3; //POSICIONES OBSTACULOS		
		nivel_2[5]=	new int[450/45];		
		nivel_2[6]= new int[450/45];
		nivel_2[7]= new int[450/45];nivel_2[7][2] = 2; //POSICIONES OBSTACULOS
		nivel_2[8]= new int[450/45];nivel_2[8][6] = 2; //POSICIONES OBSTACULOS
		nivel_2[9]= new int[450/45];
		nivel_2[10]= new int[450/45];
		nivel_2[11]= new int[450/45];nivel_2[11][2] = 2; //POSICIONES OBSTACULOS
		nivel_2[12]= new int[450/45];
		nivel_2[13]= new int[450/45];nivel_2[13][6] = 3; //POSICIONES OBSTACULOS
		nivel_2[14]= new int[450/45];
		nivel_2[15]= new int[450/45];nivel_2[15][2] = 3; //POSICIONES OBSTACULOS
		nivel_2[16]= new int[450/45];nivel_2[16][7] = 2; //POSICIONES OBSTACULOS
		nivel_2[17]= new int[450/45];	
		
		
		// Level 3 alternates codes 4 and 5, with rows 9 and 16 each holding one of each.
		nivel_3[0]= new int[450/45];
		nivel_3[1]=	new int[450/45];
		nivel_3[2]= new int[450/45];nivel_3[2][7] = 5; //POSICIONES OBSTACULOS
		nivel_3[3]= new int[450/45];nivel_3[3][2] = 4; //POSICIONES OBSTACULOS
		nivel_3[4]= new int[450/45];	
		nivel_3[5]=	new int[450/45];nivel_3[5][7] = 4; //POSICIONES OBSTACULOS
		nivel_3[6]= new int[450/45];	
		nivel_3[7]= new int[450/45];
		nivel_3[8]= new int[450/45];
		nivel_3[9]= new int[450/45];nivel_3[9][2] = 4;nivel_3[9][7] = 5; //POSICIONES OBSTACULOS
		nivel_3[10]= new int[450/45];
		nivel_3[11]= new int[450/45];nivel_3[11][5] = 5; //POSICIONES OBSTACULOS
		nivel_3[12]= new int[450/45];
		nivel_3[13]= new int[450/45];nivel_3[13][7] = 4; //POSICIONES OBSTACULOS
		nivel_3[14]= new int[450/45];
		nivel_3[15]= new int[450/45];
		// Column 6 gets code 5 and column 2 gets code 4 here, the same pair as row 9 but placed
		// differently.
		nivel_3[16]= new int[450/45];nivel_3[16][6] = 5;nivel_3[16][2] = 4;
		nivel_3[17]= new int[450/45];
		
		
		// Level 4 is the first 21-row grid; it puts code 20 pieces in rows 4 and 7 and codes 6, 7
		// and 8 further down.
		nivel_4[0]= new int[450/45];
		nivel_4[1]=	new int[450/45];
		nivel_4[2]= new int[450/45];
		nivel_4[3]= new int[450/45];
		// Code 20 makes M2_Obstacles build a pair of sprites from the aspa textures rather than
		// one tiled sprite.
		nivel_4[4]= new int[450/45];	nivel_4[4][3] = 20; // ASPAS
		nivel_4[5]=	new int[450/45];	
		nivel_4[6]= new int[450/45];
		nivel_4[7]= new int[450/45]; 	nivel_4[7][7] = 20;// ASPAS
		nivel_4[8]= new int[450/45];
		nivel_4[9]= new int[450/45];
		nivel_4[10]= new int[450/45];
		nivel_4[11]= new int[450/45];nivel_4[11][7] = 6; //POSICIONES OBSTACULOS
		nivel_4[12]= new int[450/45];nivel_4[12][4] = 6; //POSICIONES OBSTACULOS
		nivel_4[13]= new int[450/45];
		nivel_4[14]= new int[450/45];	nivel_4[14][2] = 7;nivel_4[14][7] = 7; //POSICIONES OBSTACULOS
		nivel_4[15]= new int[450/45];
		nivel_4[16]= new int[450/45];
		nivel_4[17]= new int[450/45];	nivel_4[17][3] = 8; nivel_4[17][7] = 8;//POSICIONES OBSTACULOS
		nivel_4[18]= new int[450/45];
		nivel_4[19]= new int[450/45];
		nivel_4[20]= new int[450/45];nivel_4[20][2] = 8; nivel_4[20][5] = 8;//POSICIONES OBSTACULOS
		
		
		// Level 5 places only code 21 pieces, in rows 8, 10 and 19, with two of them in row 19.
		nivel_5[0]= new int[450/45];
		nivel_5[1]=	new int[450/45];
		nivel_5[2]= new int[450/45];
		nivel_5[3]= new int[450/45];
		nivel_5[4]= new int[450/45];	
		nivel_5[5]=	new int[450/45];	
		nivel_5[6]= new int[450/45];
		nivel_5[7]= new int[450/45]; 	
		nivel_5[8]= new int[450/45];	nivel_5[8][7] = 21; //RAMAS
		nivel_5[9]= new int[450/45];
		nivel_5[10]= new int[450/45]; nivel_5[10][4] = 21; //RAMAS
		nivel_5[11]= new int[450/45];
		nivel_5[12]= new int[450/45];
		nivel_5[13]= new int[450/45];
		nivel_5[14]= new int[450/45];
		nivel_5[15]= new int[450/45];
		nivel_5[16]= new int[450/45];
		nivel_5[17]= new int[450/45];
		nivel_5[18]= new int[450/45];
		nivel_5[19]= new int[450/45];	nivel_5[19][4] = 21; nivel_5[19][8] = 21;//RAMAS
		nivel_5[20]= new int[450/45];
	
		
		// Level 6 uses codes 9 to 11, which M2_Obstacles draws at 100 by 56 instead of the tile
		// size.
		nivel_6[0]= new int[450/45];
		nivel_6[1]=	new int[450/45];
		nivel_6[2]= new int[450/45];
		nivel_6[3]= new int[450/45];nivel_6[3][2] = 11;nivel_6[3][6] = 11;//POSICIONES OBSTACULOS
		nivel_6[4]= new int[450/45];
		nivel_6[5]=	new int[450/45];		
		nivel_6[6]= new int[450/45];
		nivel_6[7]= new int[450/45];
		nivel_6[8]= new int[450/45]; nivel_6[8][4] = 10; //POSICIONES OBSTACULOS
		nivel_6[9]= new int[450/45];
		nivel_6[10]= new int[450/45];
		nivel_6[11]= new int[450/45];
		nivel_6[12]= new int[450/45];nivel_6[12][2] = 11;nivel_6[12][6] = 11; //POSICIONES OBSTACULOS
		nivel_6[13]= new int[450/45];
		nivel_6[14]= new int[450/45];
		nivel_6[15]= new int[450/45];
		nivel_6[16]= new int[450/45];
		nivel_6[17]= new int[450/45];	nivel_6[17][4] = 9; //POSICIONES OBSTACULOS
		nivel_6[18]= new int[450/45];
		nivel_6[19]= new int[450/45];
		nivel_6[20]= new int[450/45];
		
		
		// Level 7 places only code 22, eight pieces in all, spread over rows 2 to 19.
		nivel_7[0]= new int[450/45];
		nivel_7[1]=	new int[450/45];
		nivel_7[2]= new int[450/45];nivel_7[2][3] = 22; //POSICIONES OBSTACULOS
		nivel_7[3]= new int[450/45];
		nivel_7[4]= new int[450/45];
		nivel_7[5]=	new int[450/45]; 	nivel_7[5][8] = 22; //POSICIONES OBSTACULOS
		nivel_7[6]= new int[450/45];
		nivel_7[7]= new int[450/45];
		nivel_7[8]= new int[450/45];
		nivel_7[9]= new int[450/45];nivel_7[9][3] = 22;//POSICIONES OBSTACULOS
		nivel_7[10]= new int[450/45];
		nivel_7[11]= new int[450/45];
		nivel_7[12]= new int[450/45];
		nivel_7[13]= new int[450/45];nivel_7[13][2] = 22;nivel_7[13][6] = 22; //POSICIONES OBSTACULOS
		nivel_7[14]= new int[450/45];
		nivel_7[15]= new int[450/45];
		nivel_7[16]= new int[450/45];nivel_7[16][5] = 22;nivel_7[16][8] = 22; //POSICIONES OBSTACULOS
		nivel_7[17]= new int[450/45];
		nivel_7[18]= new int[450/45];
		nivel_7[19]= new int[450/45];nivel_7[19][3] = 22; //POSICIONES OBSTACULOS
		nivel_7[20]= new int[450/45];
		
		
		// Level 8 holds a single code 23 piece at row 10, column 4; every other cell stays zero.
		nivel_8[0]= new int[450/45];
		nivel_8[1]=	new int[450/45];
		nivel_8[2]= new int[450/45];
		nivel_8[3]= new int[450/45];
		nivel_8[4]= new int[450/45];	
		nivel_8[5]=	new int[450/45];	
		nivel_8[6]= new int[450/45];
		nivel_8[7]= new int[450/45]; 	
		nivel_8[8]= new int[450/45];
		nivel_8[9]= new int[450/45];
		nivel_8[10]= new int[450/45];	nivel_8[10][4] = 23;//ALAS
		nivel_8[11]= new int[450/45]; 
		nivel_8[12]= new int[450/45];
		nivel_8[13]= new int[450/45];
		nivel_8[14]= new int[450/45];
		nivel_8[15]= new int[450/45];
		nivel_8[16]= new int[450/45];
		nivel_8[17]= new int[450/45];
		nivel_8[18]= new int[450/45];	
		nivel_8[19]= new int[450/45];
		nivel_8[20]= new int[450/45];
		
	}
	

	
/**
 * Método que carga los niveles 
 * @param nivel, nivel actual
 * @return matriz de obstáculos del nivel
 */
	public static int[][] Carga_nivel(int nivel){
		// Callers receive this 18 by 12 all-zero matrix for any level outside 1 to 8, such as 0 or
		// 9.
		int [][] matriz = new int[18][12];
			
   	 	// Each case returns the static grid itself, not a copy, so a caller writing into it
   	 	// changes that level for every later call.
   	 	switch(nivel){
    		case 1: matriz=nivel_1;break;	
    		case 2: matriz=nivel_2;break;
    		case 3: matriz=nivel_3;break;
    		case 4: matriz=nivel_4;break;	
    		case 5: matriz=nivel_5;break;
    		case 6: matriz=nivel_6;break;
    		case 7: matriz=nivel_7;break;
    		case 8: matriz=nivel_8;break;
   	 	}
   	 
   	 	// Row count is 18 for levels 1 to 3 and 21 for levels 4 to 8, so callers must read the
   	 	// length rather than assume it.
   	 	return matriz;
	}
	
}
